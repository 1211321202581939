// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. OnInitializationCompleteListener.
package c.c.b.a.a.w;

public interface c_2 {
    void a(b_2 initializationStatus);
}
