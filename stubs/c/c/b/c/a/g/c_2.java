// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. ReviewManager: hands out the ReviewInfo that the review dialog needs.
package c.c.b.c.a.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import c.c.b.c.a.i.n;
import c.c.b.c.a.i.r;

import com.google.android.play.core.review.ReviewInfo;

public class c_2 {
    public final Context context;
    // The handler that the review flow's result receiver answers on.
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    // requestReviewFlow
    public r<ReviewInfo> a() {
        // This always succeeds here, whereas Play Core's request can fail.
        n<ReviewInfo> source = new n<>();
        PendingIntent confirmation = PendingIntent.getActivity(context, 0,
                new Intent().setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        source.b(new ReviewInfo(confirmation));
        return source.a;
    }
}
