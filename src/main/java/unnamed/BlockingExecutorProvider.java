/*
 * Builds the blocking executor: an unbounded cached thread pool, wrapped in BlockingExecutor
 * together with the value that ExecutorsRegistrar.d supplies.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorProvider implements ValueProvider {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
        // Each get call creates a fresh pool, which reuses idle threads and starts new ones when
        // none are free.
        ExecutorService service = Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null));
        return new BlockingExecutor(service, ExecutorsRegistrar.d.get());
    }
}
