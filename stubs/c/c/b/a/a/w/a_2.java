// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. AdapterStatus: the state of one ad adapter.
package c.c.b.a.a.w;

public class a_2 {
    public final boolean ready;

    public a_2(boolean ready) {
        this.ready = ready;
    }

    // True when the adapter is ready.
    public boolean a() {
        return ready;
    }
}
