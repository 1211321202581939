/*
 * Drives the main menu under Robolectric. Each test builds a fresh MainActivity through start(),
 * then uses click to bind and tap one menu card and read the intent that tap started, if any. The
 * tests check the screen or store link opened at each position, the toast the share entry shows
 * when nothing takes it, and the path taken when storage permission is refused. Two more tests
 * check the update flows reached through appUpdateManager and an UpdateListener, idling the main
 * looper before reading the results of posted work.
 */
package com.kei3n.biodata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UpdateListener;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.kei3n.biodata.activity.AddBioDataActivity;
import com.kei3n.biodata.activity.MainActivity;
import com.kei3n.biodata.activity.MyCreationActivity;
import com.kei3n.biodata.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private MainActivity start() {
        // setup() takes the activity through create, start and resume; idling then runs the
        // main-looper tasks posted during setup before any test reads the activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Clicks the menu card at position, as bound by the menu's own adapter.
    private Intent click(MainActivity activity, int position) {
        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        // Builds a holder with view type 0 and binds it directly, so the tap does not depend on
        // the RecyclerView having laid out its rows; this relies on every menu card using view
        // type 0.
        RecyclerView.ViewHolder holder = menu.getAdapter().createViewHolder(menu, 0);
        menu.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
        // getNextStartedActivity removes and returns the oldest intent not yet read, or null when
        // the tap started nothing, which the share test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        MainActivity activity = start();
        // Granting storage first lets position 1 open MyCreationActivity directly; without the
        // grant that tap yields a permission request instead, as the refusal test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        assertEquals(AddBioDataActivity.class.getName(), click(activity, 0).getComponent().getClassName());
        assertEquals(MyCreationActivity.class.getName(), click(activity, 1).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(activity, 2).getComponent().getClassName());
        // Positions 3 and 5 open market URIs, so their data string is compared rather than a
        // component; position 4, share, has its own test.
        assertEquals("market://details?id=com.kei3n.biodata", click(activity, 3).getDataString());
        assertEquals("market://search?q=pub:Sample+Studio", click(activity, 5).getDataString());
    }

    @Test
    public void shareWithNoAppAnswersNoAppFound() {
        MainActivity activity = start();
        // Nothing in the test environment takes the share intent, so no activity is started and a
        // toast with no_app_found is shown instead.
        assertNull(click(activity, 4));
        assertEquals(activity.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationRefusedForGoodShowsTheSettingsDialog() {
        MainActivity activity = start();
        // Without the grant, the tap goes through Activity.requestPermissions, which Robolectric
        // records as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(activity, 1).getAction());
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // -1 is PackageManager.PERMISSION_DENIED; while a rationale may still be shown, the denial
        // starts nothing and opens no dialog.
        activity.onRequestPermissionsResult(MainActivity.STORAGE_PERMISSION_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        // With the rationale turned off, the same denial counts as refused for good, and a dialog
        // pointing to the app settings appears; it is identified by its message text.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        activity.onRequestPermissionsResult(MainActivity.STORAGE_PERMISSION_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.enable_permission_from_setting),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void updateInProgressRestartsTheUpdateFlow() {
        MainActivity activity = start();
        // The stand-in's default answer is "no update available": nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Puts appUpdateManager in the state passed as (3, 0) and hands a new UpdateListener to
        // b().c; once the looper is idled, the flow is started for result through
        // PlayCoreDialogWrapperActivity.
        activity.appUpdateManager.setUpdateState(3, 0);
        activity.appUpdateManager.b().c(new UpdateListener(activity));
        shadowOf(Looper.getMainLooper()).idle();
        Intent flow = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
    }

    @Test
    public void downloadedUpdateAsksToRestartAndCompletesIt() {
        MainActivity activity = start();
        // With the state set to (2, 11), the listener shows the app_update_downloaded dialog;
        // clicking its positive button and idling the looper moves the value read back through
        // b().e().l() to 4.
        activity.appUpdateManager.setUpdateState(2, 11);
        activity.appUpdateManager.b().c(new UpdateListener(activity));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_update_downloaded),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.appUpdateManager.b().e().l());
    }
}
