/*
 * Calls d with a value read from aja, then, between b and d on rec.k, copies rec.c's value into
 * rec.e, hands it to rec.j and clears rec.j.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RememberTransitionJob(val transitionRef: z50) {
    suspend fun CoroutineScope.run() {
        val rec = transitionRef as st8
        (aja.b.value as zf9).d(rec, aja.a, rec.h)
        val mutex = rec.k
        mutex.b()
        try {
            rec.e = rec.c.value
            rec.j?.l(rec.c.value)
            rec.j = null
        } finally {
            // This call sits in finally, so d runs even if the body throws.
            mutex.d(null)
        }
    }
}
