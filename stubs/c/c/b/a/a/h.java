// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. AdView: the banner view. No ad service exists here, so every load
// reports no fill and the view stays empty.
package c.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public String adUnitId;
    public f adSize;
    // The error of the last load, null while none has finished.
    public l loadError;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    // Loads an ad for the request.
    public void a(e_2 request) {
        // Fails at once, unlike the SDK's AdView, which loads in the background.
        loadError = new l(a_2.NO_FILL, "No fill.");
    }

}
