/*
 * Runs action on a value built by block inside a fresh coroutine scope, first registering it as
 * the active session and cancelling any earlier session's job. Afterwards it clears the shared
 * reference only while it still holds this session, so a newer session that replaced it stays
 * registered.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/**
 * Provide access to [block] in a thread-safe fashion and cancel previous [block] sessions.
 */
private suspend fun <T> sessionMutexCoroutine(
    block: CoroutineScope.() -> T,
    activeSession: AtomicReference<Session<T>?>,
    action: suspend T.() -> T,
): T {
    var coroutineScope = coroutineScope {
        val session = Session(coroutineContext.job, block(this))
        val oldSession = activeSession.getAndSet(session)
        // Joining ensures the old session has fully finished before this action starts.
        oldSession?.job?.cancelAndJoin()
        try {
            action(session.block)
        } finally {
            while (true) {
                if (activeSession.compareAndSet(session, null)) {
                    break
                }
                val currentSession = activeSession.get()
                if (currentSession != session) {
                    break
                }
            }
        }
    }
    return coroutineScope
}
