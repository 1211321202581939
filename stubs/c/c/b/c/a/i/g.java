// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. A completion listener bound to the executor it runs on.
package c.c.b.c.a.i;

import java.util.concurrent.Executor;

public class g<ResultT> {
    public final Executor executor;
    public final a_2<ResultT> listener;

    public g(Executor executor, a_2<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(r<ResultT> task) {
        executor.execute(() -> listener.a(task));
    }
}
