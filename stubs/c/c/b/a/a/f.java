// Stand-in for Google's Mobile Ads SDK (not served by any registry here), under the shrunk names
// that app.ui.AdActivity calls. AdSize: a banner's width and height in dp.
package c.c.b.a.a;

public class f {
    // The standard 320x50 banner.
    public static final f q = new f(320, 50);

    public final int width;
    public final int height;
    // Marks an adaptive size.
    public boolean d;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
