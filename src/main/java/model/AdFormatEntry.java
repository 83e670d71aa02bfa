package model;

/**
 * One service tile: its icon and its label.
 */
public class AdFormatEntry {
    public final int iconResourceId;
    public final String labelText;

    public AdFormatEntry(int iconResourceId, String labelText) {
        this.iconResourceId = iconResourceId;
        this.labelText = labelText;
    }
}
