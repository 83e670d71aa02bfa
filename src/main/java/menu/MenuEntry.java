package menu;

/**
 * One menu row: title, subtitle and icon.
 */
public class MenuEntry {
    public final String title;
    public final String subtitle;
    public final int resId;

    public MenuEntry(String title, String subtitle, int resId) {
        this.title = title;
        this.subtitle = subtitle;
        this.resId = resId;
    }
}
