package unnamed

import de.syvorix.mobile.ui.settingsdetails.push.SettingsPushViewModel
import kotlin.coroutines.Continuation

/** Reloads the push settings with the permission read before; launched in the view model's scope. */
internal class SubscriptionsRefreshBlock(
    private val viewModel: SettingsPushViewModel,
    private val permissionGranted: Boolean,
    private val completion: Continuation<Unit>?,
) : SuspendTask() {
    override suspend fun run() = viewModel.refresh(permissionGranted)
}
