/*
 * Abstract hook with one initialize method and two implementations: ServiceLoadingInitializer runs
 * omb.d on each entry of a fixed one-element omb list, and NoOpInitializer does nothing. The
 * static block also creates the initialized flag, starting false, and an empty currentProvider
 * reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceInitializer {
    public static final AtomicBoolean initialized;
    public static final AtomicReference<ServiceInitializer> currentProvider;

    static {
        new NoOpInitializer();
        initialized = new AtomicBoolean(false);
        currentProvider = new AtomicReference<>();
    }

    public abstract void initialize();

    public static final class ServiceLoadingInitializer extends ServiceInitializer {

        @Override
        public void initialize() {
            Iterator dispatchers;
            // A failure while building the list is rethrown as ServiceConfigurationError carrying
            // the original message and cause.
            try {
                var list = Arrays.asList(new omb[]{ new bpa()});
                dispatchers = list.iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }

            // Entries are handled in list order; any ServiceConfigurationError with another cause
            // stops the loop and leaves later entries unhandled, and exceptions of other types are
            // not caught.
            while (dispatchers.hasNext()) {
                omb dispatcher = (omb) dispatchers.next();
                try {
                    omb.d(dispatcher);
                } catch (ServiceConfigurationError error) {
                    // security failures while loading a provider are skipped
                    if (!(error.getCause() instanceof SecurityException)) {
                        throw error;
                    }
                }
            }
        }
    }

    public static final class NoOpInitializer extends ServiceInitializer {

        @Override
        public void initialize() {
        }
    }
}
