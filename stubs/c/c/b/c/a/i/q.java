// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. The listener queue of a Task.
package c.c.b.c.a.i;

import java.util.ArrayDeque;

public class q<ResultT> {
    private final ArrayDeque<g<ResultT>> waiting = new ArrayDeque<>();

    public void a(g<ResultT> listener) {
        synchronized (waiting) {
            waiting.add(listener);
        }
    }

    // Hands the complete task to each waiting listener once.
    public void b(r<ResultT> task) {
        while (true) {
            g<ResultT> next;
            synchronized (waiting) {
                next = waiting.poll();
            }
            if (next == null) {
                return;
            }
            next.a(task);
        }
    }
}
