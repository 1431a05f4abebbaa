/*
 * Declares adding and removing of Consumer<Integer> listeners.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface ListenerRegistry {
    void addListener(Consumer<Integer> listener);

    void removeListener(Consumer<Integer> listener);
}
