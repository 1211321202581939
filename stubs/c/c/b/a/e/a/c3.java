// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The SDK's feature flags.
package c.c.b.a.e.a;

import android.content.Context;

public class c3 {
    // Whether the initialization functionality is available.
    public static final u2<Boolean> Y2 = new u2<>("gads:initialization:enabled", true);

    // Loads the flags: here every flag keeps its default.
    public static void a(Context context) {
    }
}
