package app.biodata.core.model;

/**
 * A main menu card: its title, icon and gradient colours.
 */
public class MenuItem {
    public String title;
    public int iconRes;
    /**
     * Both colours are resolved colour values, not resource ids; MainActivity resolves them before
     * building the item.
     */
    public int startColor;
    public int endColor;

    public MenuItem(String title, int iconRes, int startColor, int endColor) {
        this.title = title;
        this.iconRes = iconRes;
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
