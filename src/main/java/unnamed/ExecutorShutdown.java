/*
 * Shuts an executor down and blocks until it terminates, switching to shutdownNow on interruption
 * and restoring the thread's interrupt flag afterwards.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {
    public static void shutdownAndAwait(sc7 executor) {
        // Above API 23 the common ForkJoinPool is left alone, because it never terminates and the
        // awaiting loop below would never end for it.
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }

        if (executor.isTerminated()) {
            return;
        }

        executor.shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                // Only the first interrupt triggers shutdownNow. The loop keeps waiting in every
                // case, so this method returns only after termination.
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
