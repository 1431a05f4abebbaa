/*
 * Runnable that calls onChanged on the ChangeListener stored as the key of the given map entry.
 */
package unnamed;

import java.util.Map;

public final class ListenerNotifier2 implements Runnable {
    public final Map.Entry entry;

    public ListenerNotifier2(Map.Entry entry, ListenerOwner owner) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        ((ChangeListener) this.entry.getKey()).onChanged();
    }
}
