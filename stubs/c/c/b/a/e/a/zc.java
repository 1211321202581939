// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that the ad setup block of app.ui.AdActivity calls. The mediation adapter creator: there are no
// adapters here.
package c.c.b.a.e.a;

public class zc {
}
