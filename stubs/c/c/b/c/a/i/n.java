// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. TaskCompletionSource: completes its task a.
package c.c.b.c.a.i;

public class n<ResultT> {
    public final r<ResultT> a = new r<>();

    public void b(ResultT result) {
        a.complete(result);
    }
}
