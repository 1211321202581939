// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The SDK's registry of shared parts; f reads
// feature flags.
package c.c.b.a.e.a;

public class gt2 {
    public static final gt2 j = new gt2();

    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(u2<T> flag) {
            return flag.defaultValue;
        }
    }
}
