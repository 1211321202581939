/*
 * Background thread that waits 2.5 seconds, then starts MainActivity from the splash activity's
 * context and finishes the splash.
 */
package app.ui;

import android.content.Intent;

import com.kei3n.biodata.activity.MainActivity;
import com.kei3n.biodata.activity.SplashActivity;

public class SplashThread extends Thread {
    public final SplashActivity activity;

    @Override
    public void run() {
        try {
            Thread.sleep(2500);
            Intent mainActivity = new Intent(activity.context, MainActivity.class);
            activity.startActivity(mainActivity);
            activity.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public SplashThread(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
