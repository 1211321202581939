// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. AppUpdateManager. There is no Play Store here: it answers "no update available"
// unless a test's own call sets another state.
package c.c.b.c.a.a;

import android.app.Activity;
import android.content.Intent;

import c.c.b.c.a.i.n;
import c.c.b.c.a.i.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public class b_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    public static final int INSTALLED = 4;

    private int updateAvailability = UPDATE_NOT_AVAILABLE;
    private int installStatus = INSTALL_STATUS_UNKNOWN;

    // For tests only: the state that the next info reports.
    public void setUpdateState(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    // getAppUpdateInfo
    public r<a_2> b() {
        n<a_2> source = new n<>();
        source.b(new a_2(updateAvailability, installStatus));
        return source.a;
    }

    // completeUpdate: installs the downloaded update.
    public r<Void> c() {
        if (installStatus == 11) {
            installStatus = INSTALLED;
            updateAvailability = UPDATE_NOT_AVAILABLE;
        }
        n<Void> source = new n<>();
        source.b(null);
        return source.a;
    }

    // startUpdateFlowForResult: opens Play's update dialog when the info has an update to run.
    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) {
        // This stub ignores updateType; Play Core also returns false when the info disallows that
        // type.
        if (info.o() == UPDATE_NOT_AVAILABLE) {
            return false;
        }
        activity.startActivityForResult(new Intent(activity, PlayCoreDialogWrapperActivity.class), requestCode);
        return true;
    }
}
