// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. The result receiver of the review flow: its answer completes the flow's task.
package c.c.b.c.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.c.b.c.a.i.n;

public class b_2 extends ResultReceiver {
    public final n<Void> completion;

    public b_2(Handler handler, n<Void> completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.b(null);
    }
}
