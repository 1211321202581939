// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The SDK's per-process context holder.
package c.c.b.a.e.a;

import android.content.Context;

public class vc {
    public static vc b;

    public Context context;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
