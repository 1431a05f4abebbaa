/*
 * Collects the player view model's binding state, letting each emitted value toggle the audio
 * player view.
 */
package unnamed

import de.syvorix.mobile.ui.MainActivity

internal class AudioConfigBindingCollector(
    private val activity: MainActivity
) {

    suspend fun collectBindings() {
        activity.playerViewModel.bindingState.collect(BindingVisibilityCollector(activity))
    }
}
