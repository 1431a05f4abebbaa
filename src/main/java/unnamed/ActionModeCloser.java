/*
 * Tears down a host's selection mode on dispose: unregisters any attached selection listener,
 * empties the selection, finishes an open ActionMode and drops the host's reference to it.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeCloser implements DisposeCallback
{
    public final ActionModeHost owner;
    
    public ActionModeCloser(final ActionModeHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void dispose() {
        final ActionModeHost owner = this.owner;
        final SelectionState selectionState = owner.selectionState;
        final ListenerRegistration listener = selectionState.listener;
        if (listener != null) {
            listener.removeSelfFromListeners();
        }
        selectionState.clear();
        final ActionMode actionMode = owner.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Cleared unconditionally, so a second dispose finds null and skips finish.
        owner.actionMode = null;
    }
}
