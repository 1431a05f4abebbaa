/*
 * Exposes the analytics library's user id as a suspend call by bridging its callback.
 */
package unnamed

import android.content.Context
import com.atinternet.tracker.Tracker
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The user as the analytics tracker knows it. */
class UserRepository(context: Context) {
    private val tracker = Tracker(context, emptyMap())

    /**
     * Suspends until the tracker's callback fires. Resuming twice would throw.
     */
    suspend fun atInternetTrackerUserId(): String? = suspendCoroutine { continuation ->
        tracker.getUserId { continuation.resume(it) }
    }
}
