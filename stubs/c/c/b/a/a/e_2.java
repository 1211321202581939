// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. AdRequest: an ad request built from its builder.
package c.c.b.a.a;

public class e_2 {
    /**
     * Keeps nothing from the builder, unlike the SDK's AdRequest.
     */
    public e_2(a_2 builder) {
    }

    // AdRequest.Builder
    public static class a_2 {
    }
}
