// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. TaskExecutors: a runs listeners on the main thread.
package c.c.b.c.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
