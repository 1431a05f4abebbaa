package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Coroutine body extracted from `WorkerWrapper.launch()`.
 * Runs the worker in the wrapper's context, maps a stop, a cancellation or any other error to a result
 * and returns the value of the transaction that receives this result.
 */
internal suspend fun launchWorkerWrapper(workerWrapper: WorkerWrapper): Any {
    val resolution: WorkerWrapper.b = try {
        // A result that is not a WorkerWrapper.b throws a cast error. That error is logged and
        // mapped to a(0).
        withContext(workerWrapper.n) { resolveWorkerWrapper(workerWrapper) } as WorkerWrapper.b
    } catch (stopped: zfb) {
        WorkerWrapper.b.c(stopped.a)
    } catch (ce: CancellationException) {
        WorkerWrapper.b.a(0)
    } catch (t: Throwable) {
        bg5.e().d(ngb.a, "Unexpected error in WorkerWrapper", t)
        WorkerWrapper.b.a(0)
    }
    // Every outcome goes through this transaction.
    return workerWrapper.i.t(hgb(resolution, workerWrapper))
}
