// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. OnCompleteListener.
package c.c.b.c.a.i;

public interface a_2<ResultT> {
    void a(r<ResultT> task);
}
