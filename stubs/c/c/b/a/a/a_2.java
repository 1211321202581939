// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. AdError: a code and a message.
package c.c.b.a.a;

public class a_2 {
    // Error code of a request that the ad service answered with no ad.
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
