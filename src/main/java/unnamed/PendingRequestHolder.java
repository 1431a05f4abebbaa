/*
 * Pairs a source with an atomic slot for the currently active GuardedUpdateHolder request; the
 * slot starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@ke2
public final class PendingRequestHolder {
    public final of7 source;
    public final AtomicReference<GuardedUpdateHolder> activeRequest;

    public PendingRequestHolder(of7 source) {
        this.source = source;
        this.activeRequest = new AtomicReference<>(null);
    }
}
