/*
 * Supplies a scheduled executor built from a fixed thread pool whose threads are named Firebase
 * Lite and carry a StrictMode policy that detects everything and logs violations, paired with the
 * value of the registrar's d field.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements InstanceSource {
    @Override
    public final Object get() {
        LazyRef<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        // At least two threads; e.g. 8 processors give 8 threads, while a single processor still
        // gets 2.
        int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        ExecutorService service = Executors.newFixedThreadPool(threadCount, new PolicyThreadFactory("Firebase Lite", 0, policy));
        return new ScheduledExecutorWrapper(service, ExecutorsRegistrar.d.get());
    }
}
