/*
 * Runnable that carries one of two jobs, chosen by kind. Kind 0 sends a session item through a
 * SourceController's handler along with a single Command. Any other kind notifies every
 * ChangeCallback in a ListenerHub of a changed key while holding the hub's lock.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; target and argument must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SourceController owner = (SourceController) this.target;
                SessionState.Item drmInit = (SessionState.Item) this.argument;
                owner.handler.dispatch(drmInit, Integer.MIN_VALUE, 1, ListUtil.listOf(new Command()));
                return;
            default:
                ListenerHub hub = (ListenerHub) this.target;
                EntryKey newVariant = (EntryKey) this.argument;
                // Holding hub.lock across the loop keeps the list stable against other code that
                // also locks it; the size is read once before the loop starts.
                synchronized (hub.lock) {
                    ArrayList listeners = hub.listeners;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((ChangeCallback) listener).onChanged(newVariant, false);
                    }
                }
                return;
        }
    }
}
