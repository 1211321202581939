// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. its logger.
package c.c.b.a.a.v;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    public static void o2(String message) {
        Log.w(TAG, message);
    }

    public static void H2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
