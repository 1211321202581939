// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. MobileAds' setting manager: one per process;
// the setup completes at once, since there is no ad service to reach.
package c.c.b.a.e.a;

import android.content.Context;

import c.c.b.a.a.w.b_2;
import c.c.b.a.a.w.c_2;

import java.util.ArrayList;

public class q1 {
    private static q1 instance;

    // Listeners waiting for the setup to end.
    public final ArrayList<c_2> a = new ArrayList<>();
    // Lock of the setup.
    public final Object b = new Object();
    // The settings service, made by d(Context).
    public AdsSettingsService c_4;
    // Setup in progress.
    public boolean d;
    // Setup done.
    public boolean e;
    // Status handed to listeners when the setup is skipped.
    public n1 g;

    public static q1 a() {
        synchronized (q1.class) {
            if (instance == null) {
                instance = new q1();
            }
            return instance;
        }
    }

    // The SDK's version.
    public String b() {
        return "20.0.0";
    }

    // The initialization status.
    public b_2 c() {
        return new n1(this);
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new AdsSettingsService();
        }
    }
}
