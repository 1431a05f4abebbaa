/*
 * Holds what a constraints command needs: the command processor, the start id it was issued with,
 * and a WorkConstraintsTracker built over the dispatcher's work manager trackers.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler
{
    public static final String TAG;
    public final WorkConstraintsTracker constraintsTracker;
    public final CommandProcessor processor;
    public final int startId;
    
    static {
        // Computed once when the class loads, through Logger's prefixing.
        TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    }
    
    public ConstraintsCommandHandler(final Context context, final CommandProcessor processor, final int startId, final SystemDispatcher dispatcher) {
        this.processor = processor;
        this.startId = startId;
        final Trackers trackers = dispatcher.workManager.trackers;
        this.constraintsTracker = new WorkConstraintsTracker(trackers);
    }
}
