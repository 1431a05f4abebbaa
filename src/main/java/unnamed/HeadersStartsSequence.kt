/*
 * Yields the running index i, which steps by 6 through all chunks, wherever chunked.a(i) is not
 * -1.
 */
package unnamed

import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Int>.HeadersStartsSequence(chunked: HeadersData) {
    var i = 0
    for (chunk in chunked.a) {
        val bound = chunk.size
        var localI = 0
        while (localI < bound) {
            if (chunked.a(i) != -1) {
                yield(i)
            }

            // i never resets between chunks, so chunks of size 12 and 6 give i = 0, 6, 12.
            i += 6
            localI += 6
        }
    }
}
