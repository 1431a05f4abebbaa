package unnamed

/**
 * Coroutine body that runs the worker of the given [WorkerWrapper] for [launchWorkerWrapper].
 */
internal suspend fun resolveWorkerWrapper(workerWrapper: WorkerWrapper): Any? {
    // Exceptions propagate to launchWorkerWrapper, which maps each of them to a result.
    return WorkerWrapper.a(workerWrapper)
}
