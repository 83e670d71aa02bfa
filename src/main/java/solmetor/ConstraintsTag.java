/*
 * Provides a log tag built by WorkManager's Logger, which adds its own prefix to
 * "SolmeTorTracker".
 */
package solmetor;

import androidx.work.Logger;

public final class ConstraintsTag {
   public static final String TAG = Logger.tagWithPrefix("SolmeTorTracker");
}
