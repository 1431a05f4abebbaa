/*
 * A runnable that delivers the owner's pending result, and does nothing while none is pending. A
 * non-null value goes to each registered callback; otherwise the stored error goes to
 * ResultOwner.deliverError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultDispatcher implements Runnable {

    public final ResultOwner owner;

    public ResultDispatcher(ResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.pendingResult != null) {
            PendingResult result = this.owner.pendingResult;
            Object resultValue = result.value;
            if (resultValue != null) {
                ResultOwner owner = this.owner;
                synchronized (owner) {
                    // The loop walks a copy of the callbacks, taken under the owner's lock, so a
                    // callback that edits the list does not disturb it.
                    Iterator it = new ArrayList(owner.callbacks).iterator();
                    while (it.hasNext()) {
                        ((ResultCallback2) it.next()).onResult(resultValue);
                    }
                }
                return;
            }
            ResultOwner owner2 = this.owner;
            ResultOwner.deliverError(owner2, result.error);
        }
    }
}
