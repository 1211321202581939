// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The SDK's main-thread handler.
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class jm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
