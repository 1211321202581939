/*
 * Handles a ReviewInfo task result for PreviewActivity. When task.f() is true, it hides the root
 * view and starts PlayCoreDialogWrapperActivity with three extras: the review's confirmation
 * intent, the window's UI flags, and a result receiver tied to a new n. It then registers a
 * PreviewVisibilityListener on that n's task to show the view again. Otherwise it only calls
 * refreshAdState.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.c.a.i.n;
import c.c.b.c.a.i.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.kei3n.biodata.activity.PreviewActivity;

import java.util.concurrent.Executor;

public class ReviewFlowListener implements c.c.b.c.a.i.a_2<ReviewInfo> {
    public final PreviewActivity activity;
    public final c.c.b.c.a.g.c_2 reviewManager;

    @Override
    public void a(r<ReviewInfo> task) {
        activity.refreshAdState();
        if (task.f()) {
            activity.refreshAdState();
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.e();
            // The root view stays GONE until PreviewVisibilityListener runs on executor e.a.
            activity.binding.rootView.setVisibility(View.GONE);
            // Launch the in-app review flow and wait for it to finish
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n<Void> flowCompletion = new n<>();
            intent.putExtra("result_receiver", new c.c.b.c.a.g.b_2(reviewManager.b, flowCompletion));
            activity.startActivity(intent);
            r<Void> flow = flowCompletion.a;
            PreviewVisibilityListener visibilityListener = new PreviewVisibilityListener(activity);
            Executor executor = c.c.b.c.a.i.e_2.a;
            flow.b.a(new c.c.b.c.a.i.g<>(executor, visibilityListener));
            flow.d();
        } else {
            activity.refreshAdState();
        }
    }

    public ReviewFlowListener(PreviewActivity activity, c.c.b.c.a.g.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
