/*
 * Forwards editor value changes to its listener only while it is the holder's active request.
 */
package unnamed;

@StableType
public final class GuardedUpdateHolder {
    public final PendingRequestHolder holder;
    public final UpdateListener listener;

    public GuardedUpdateHolder(PendingRequestHolder pendingRequestHolder, UpdateListener updateListener) {
        this.holder = pendingRequestHolder;
        this.listener = updateListener;
    }

    public final void update(EditorValue oldValue, EditorValue newValue) {
        // Once another object replaces this one as the active request, updates arriving here are
        // dropped.
        if (Checks.areEqual((GuardedUpdateHolder) this.holder.activeRequest.get(), this)) {
            this.listener.onUpdate(oldValue, newValue);
        }
    }
}
