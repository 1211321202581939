// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. LoadAdError: why a load failed.
package c.c.b.a.a;

public class l extends a_2 {
    public l(int code, String message) {
        super(code, message);
    }
}
