/*
 * Supplies a component built from the container's PluginEntry set and a shared SharedRegistry,
 * which is created on first use and then reused.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Set;

public final class SetProvider implements InstanceFactory {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    @Override
    public Object get(DependencyContainer provider) {
        Set set = provider.setOf(PluginEntry.class);
        SharedRegistry instance = SharedRegistry.instance;
        // The field is read again under the class lock, so a registry created by another thread in
        // the meantime is reused rather than replaced.
        if (instance == null) {
            synchronized (SharedRegistry.class) {
                instance = SharedRegistry.instance;
                if (instance == null) {
                    instance = new SharedRegistry();
                    SharedRegistry.instance = instance;
                }
            }
        }
        return new SetBackedComponent(set, instance);
    }
}
