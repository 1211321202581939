// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. A named feature flag with its default value.
package c.c.b.a.e.a;

public class u2<T> {
    public final String name;
    public final T defaultValue;

    public u2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
