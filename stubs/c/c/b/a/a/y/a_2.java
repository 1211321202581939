// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. InterstitialAd. No ad service exists here: every load reports no
// fill, so no ad is ever handed out and nothing is shown.
package c.c.b.a.a.y;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.e_2;
import c.c.b.a.a.k;
import c.c.b.a.a.l;

public class a_2 {
    public k callback;

    // Loads an interstitial and answers the callback.
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        // Answers at once, ignoring its arguments, unlike the SDK's asynchronous load.
        loadCallback.a(new l(c.c.b.a.a.a_2.NO_FILL, "No fill."));
    }

    public void b(k callback) {
        this.callback = callback;
    }

    // Shows the ad: there is none to show here.
    public void d(Activity activity) {
        if (callback != null) {
            callback.b(new c.c.b.a.a.a_2(0, "The ad could not be shown."));
        }
    }
}
