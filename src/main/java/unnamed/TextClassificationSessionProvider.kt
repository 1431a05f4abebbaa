/*
 * Shares one TextClassifier through the holder's mutex, creating a new one when none exists or the
 * stored one is destroyed, then runs the block on it after the lock is released.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class TextClassificationSessionProvider(
    private val holder: TextClassificationSessionHolder,
    private val block: suspend (TextClassifier) -> Any?
) {

    /** Reuse or recreate [TextClassifier].  */
    suspend fun requireTextClassificationSession(): Any? {
        return holder.mutex.withLock {
            var session = holder.classifier
            if (session == null || session.isDestroyed) {
                session = toTextClassifier(
                    withTimeoutOrNull(300L) {
                        TextClassifierFactory.create(
                            holder.textClassificationManager,
                            holder.sessionContext,
                        ).also { holder.classifier = it }
                    }
                )
            }
            session
        }.let { classifier ->
            withTimeoutOrNull(200L) {
                classifier?.let { block(it) }
            }
        }
    }
}
