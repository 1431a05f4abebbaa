/*
 * Starts an input session and then suspends with no resume, so it ends only through cancellation,
 * which tears the session down.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun startInputMethodCoroutine(session: vk4, inputSession: AndroidPlatformTextInputSession): Nothing =
    suspendCancellableCoroutine { cont ->
        with(inputSession.b) {
            val source = a
            source.a()
            b.set(b3a(this, source))
            // Under the lock on session.c, sets session.e and calls a() on each non-null cs6 held
            // in session.d. It then clears the value set at start and calls d() on the source.
            cont.invokeOnCancellation {
                synchronized(session.c) {
                    session.e = true
                    val references = session.d
                    val content = references.a
                    val size = references.c
                    for (i in 0 until size) {
                        ((content[i] as d7b<*>).get() as cs6?)?.a()
                    }
                    session.d.i()
                }
                val current = inputSession.b
                current.b.set(null)
                current.a.d()
            }
        }
    }
