// Stand-in for WorkManager's Logger.tagWithPrefix: a prefixed log tag within Android's 23 characters.
package worklog;

public class WorkLogger {
    public static final String PREFIX = "WM-";
    public static final int MAX_TAG_LENGTH = 23;

    public static String tagWithPrefix(String tag) {
        String prefixed = PREFIX + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
