/*
 * Click handler for the dialog UpdateListener shows. Any button press calls c() on the
 * appUpdateManager of the MainActivity held by that UpdateListener.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final UpdateListener updateListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        updateListener.activity.appUpdateManager.c();
    }

    public DialogClickListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
