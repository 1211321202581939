/*
 * Handles an app-update info result for MainActivity. When o() equals 3, it hands the info to
 * MainActivity.startUpdateFlow. Otherwise, when l() equals 11, it shows a dialog with the
 * app_update_downloaded message whose only button runs DialogClickListener. Any other value only
 * triggers refreshAdState.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.kei3n.biodata.R;
import com.kei3n.biodata.activity.MainActivity;

public class UpdateListener implements c.c.b.c.a.i.c_2 {
    public final MainActivity activity;

    @Override
    public void b(Object o) {
        c.c.b.c.a.a.a_2 appUpdateInfo = (c.c.b.c.a.a.a_2) o;
        activity.refreshAdState();
        if (appUpdateInfo.o() == 3) {
            activity.refreshAdState();
            MainActivity.startUpdateFlow(activity, activity.appUpdateManager, appUpdateInfo);
        } else if (appUpdateInfo.l() == 11) {
            activity.refreshAdState();
            //Prompt them to completely quit this app, for restart
            AlertDialog.Builder builder_dialog = new AlertDialog.Builder(activity);
            builder_dialog.setTitle(null);
            String message = activity.getString(R.string.app_update_downloaded);
            builder_dialog.setMessage(message);
            builder_dialog.setPositiveButton(activity.getString(R.string.yes), new DialogClickListener(this));
            // Not cancelable, so the dialog closes only through its positive button.
            builder_dialog.setCancelable(false);
            builder_dialog.show();
        }
    }

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }
}
