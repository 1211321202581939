// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. Hands q1's fallback status to a listener.
package c.c.b.a.e.a;

import c.c.b.a.a.w.c_2;

public class m1 implements Runnable {
    public final q1 manager;
    public final c_2 listener;

    public m1(q1 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
