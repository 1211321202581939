// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. Task: the result of an asynchronous call, with its listeners.
package c.c.b.c.a.i;

public class r<ResultT> {
    // The listeners, run once the task is complete.
    public final q<ResultT> b = new q<>();
    private boolean complete;
    private ResultT result;

    // Whether it completed with a result.
    public boolean f() {
        return complete;
    }

    public ResultT e() {
        if (!f()) {
            throw new IllegalStateException("Task has no result");
        }
        return result;
    }

    // Adds a listener that gets the result when the task succeeds.
    public r<ResultT> c(c_2<? super ResultT> listener) {
        b.a(new g<>(e_2.a, task -> {
            if (task.f()) {
                listener.b(task.e());
            }
        }));
        d();
        return this;
    }

    // Runs the waiting listeners if the task is complete.
    public void d() {
        if (complete) {
            b.b(this);
        }
    }

    void complete(ResultT result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        d();
    }
}
