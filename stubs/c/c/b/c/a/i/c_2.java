// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. OnSuccessListener.
package c.c.b.c.a.i;

public interface c_2<ResultT> {
    void b(ResultT result);
}
