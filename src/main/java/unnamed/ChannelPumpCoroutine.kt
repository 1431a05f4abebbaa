/*
 * Copies bytes from a source into the writer scope's channel, flushes after every write, and
 * closes the source when the loop ends.
 */
package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

// ===== ChannelPumpCoroutine =====
class ChannelPumpCoroutine(
    private val source: ByteSource,
    private val context: CoroutineContext,
    private val callbacks: RequestCallbacks,
) {
    suspend fun invoke(scope: ChannelWriterScope) {
        source.use { input ->
            var lastRead = 0
            // The loop stops when the source closes, the coroutine context is cancelled, or a read
            // returns a negative count.
            while (input.isOpen && context.isActive && lastRead >= 0) {
                scope.channel.write { buffer ->
                    lastRead = input.read(buffer)
                }
                scope.channel.flush()
            }
        }
    }
}
