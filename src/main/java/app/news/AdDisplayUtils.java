/*
 * Maps the ad display type codes 1 to 3 to two sets of names, and appends ad format entries to a
 * caller's list.
 */
package app.news;

import java.util.List;

import model.AdFormatEntry;

public final class AdDisplayUtils {
    public static String displayTypeName(int type) {
        switch (type) {
            case 1:
                return "htmlDisplay";
            case 2:
                return "nativeDisplay";
            case 3:
                return "video";
            default:
                // Any code other than 1, 2 or 3 ends here, and throwing null raises a
                // NullPointerException; displayTypeConstant returns the text "null" for those
                // codes instead.
                throw null;
        }
    }

    public static void addEntry(int adFormat, String label, List entries) {
        entries.add(new AdFormatEntry(adFormat, label));
    }

    public static String displayTypeConstant(int type) {
        return type == 1 ? "HTML_DISPLAY" : (type == 2 ? "NATIVE_DISPLAY" : (type == 3 ? "VIDEO" : "null"));
    }
}
