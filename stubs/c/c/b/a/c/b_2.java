// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. ObjectWrapper: wraps an object to hand it
// across the SDK.
package c.c.b.a.c;

public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
