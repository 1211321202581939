// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. InitializationStatus: the status of each adapter by name.
package c.c.b.a.a.w;

import java.util.Map;

public interface b_2 {
    Map<String, a_2> a();
}
