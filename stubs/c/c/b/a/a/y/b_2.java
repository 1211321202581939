// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. InterstitialAdLoadCallback.
package c.c.b.a.a.y;

import c.c.b.a.a.l;

public abstract class b_2 {
    // The load failed.
    public void a(l loadAdError) {
    }

    // The ad loaded.
    public void b(Object ad) {
    }
}
