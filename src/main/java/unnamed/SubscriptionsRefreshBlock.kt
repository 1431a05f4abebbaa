package unnamed

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the push settings with the permission read before; launched in the view model's scope. */
internal class SubscriptionsRefreshBlock(
    private val viewModel: SettingsPushViewModel,
    private val permissionGranted: Boolean,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.refresh(permissionGranted)
        return Unit
    }
}
