/*
 * Routes a tap on a saved creation card to the hosting activity. It counts the tap and records the
 * tapped position there, then either opens the selection directly or takes the ad step first.
 */
package app.biodata.list;

import android.view.View;

import com.kei3n.biodata.activity.MyCreationActivity;

public class CreationClickListener implements View.OnClickListener {

    public final CreationAdapter adapter;
    public final int position;

    public CreationClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CreationAdapter.CreationListener listener = adapter.listener;
        if (listener != null) {
            int position = this.position;
            // The listener must be a MyCreationActivity; any other implementation makes this cast
            // throw ClassCastException.
            MyCreationActivity activity = (MyCreationActivity) listener;
            int clicks = ++activity.clickCount;
            // Stored before branching, so both the ad path and the direct path leave the tapped
            // position on the activity.
            activity.selectedPosition = position;
            // Every third click shows the ad first when ads are enabled
            if (clicks == 3) {
                // The count resets on the third tap whether or not ads are enabled. For example,
                // taps 1 and 2 open directly, tap 3 resets the count to 0, and tap 4 counts as 1
                // again.
                activity.clickCount = 0;
                if (activity.adEnabled) {
                    c.c.b.a.a.y.a_2 ad = activity.ad;
                    // With no ad object, onAdShown still runs, and openSelectedCreation is not
                    // called here.
                    if (ad != null) {
                        ad.d(activity);
                    }
                    activity.onAdShown();
                    return;
                }
            }
            activity.openSelectedCreation();
        }
    }
}
