// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. FullScreenContentCallback.
package c.c.b.a.a;

public abstract class k {
    // The ad was shown.
    public void a() {
    }

    // The ad could not be shown.
    public void b(a_2 adError) {
    }

    // The ad was dismissed.
    public void c() {
    }
}
