package solmetor;

import worklog.WorkLogger;

public final class ConstraintsTag {
   /**
    * Log tag built once, when the class is first loaded.
    */
   public static final String TAG = WorkLogger.tagWithPrefix("SolmeTorTracker");
}
