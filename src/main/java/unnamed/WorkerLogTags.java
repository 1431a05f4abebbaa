/*
 * Holds one constant: the log tag LogTags derives from "WorkerFactory".
 */
package unnamed;

public final class WorkerLogTags {
    public static final String TAG = LogTags.tagFor("WorkerFactory");
}
