// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The settings service that q1 talks to; its
// initialization ends at once and tells the registered p1.
package c.c.b.a.e.a;

import android.os.RemoteException;

import c.c.b.a.c.b_2;

public class AdsSettingsService {
    public p1 listener;
    public zc adapterCreator;

    public void C0(p1 listener) throws RemoteException {
        this.listener = listener;
    }

    public void r2(zc adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    // Initializes: no adapter and no service to reach, so it is done at once.
    public void c() throws RemoteException {
        if (listener != null) {
            listener.a();
        }
    }

    public void i0(String adUnitId, b_2<?> context) throws RemoteException {
    }
}
