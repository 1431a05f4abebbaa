/*
 * Collects binding state only while the activity is at least started; repeatOnLifecycle cancels
 * collection below that state and restarts it on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.syvorix.mobile.ui.MainActivity

internal class AudioConfigObserver(
    private val activity: MainActivity
) {

    suspend fun observe() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AudioConfigBindingCollector(activity).collectBindings()
        }
    }
}
