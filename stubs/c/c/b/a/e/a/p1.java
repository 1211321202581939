// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The listener that ends q1's setup: it marks
// it done and hands the status to every waiting listener.
package c.c.b.a.e.a;

import c.c.b.a.a.w.c_2;

import java.util.ArrayList;

public class p1 {
    public final q1 manager;

    public p1(q1 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<c_2> waiting;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            waiting = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (c_2 listener : waiting) {
            listener.a(manager.c());
        }
    }
}
