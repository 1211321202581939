// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. InitializationStatus of the SDK: no mediation
// adapters, the SDK itself ready.
package c.c.b.a.e.a;

import c.c.b.a.a.w.a_2;
import c.c.b.a.a.w.b_2;

import java.util.HashMap;
import java.util.Map;

public class n1 implements b_2 {
    public final q1 manager;

    public n1(q1 manager) {
        this.manager = manager;
    }

    @Override
    public Map<String, a_2> a() {
        Map<String, a_2> statuses = new HashMap<>();
        statuses.put("com.google.android.gms.ads.MobileAds", new a_2(manager.e));
        return statuses;
    }
}
