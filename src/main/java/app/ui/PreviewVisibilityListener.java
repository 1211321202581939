package app.ui;

import android.view.View;

import c.c.b.c.a.i.r;

import com.kei3n.biodata.activity.PreviewActivity;

public class PreviewVisibilityListener implements c.c.b.c.a.i.a_2<Void> {
    public final PreviewActivity activity;

    @Override
    public void a(r<Void> taskComplete) {
        // This runs on any completion of the review flow, success or failure, so the content is
        // always shown again.
        activity.refreshAdState();
        //Here to do nothing, simply show it back in visible, that's it.
        activity.binding.rootView.setVisibility(View.VISIBLE);
    }

    public PreviewVisibilityListener(PreviewActivity activity) {
        this.activity = activity;
    }
}
