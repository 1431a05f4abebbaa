/*
 * Shows the audio player view whenever the emitted audio config is non-null and sets it to GONE,
 * removing it from layout, when null.
 */
package unnamed

import android.view.View
import de.syvorix.mobile.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class BindingVisibilityCollector(
    private val activity: MainActivity
) : FlowCollector<AudioConfig?> {

    override suspend fun emit(value: AudioConfig?) {
        activity.binding.mainContent.audioPlayerView.visibility =
            if (value != null) View.VISIBLE else View.GONE
    }
}
