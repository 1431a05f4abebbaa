package unnamed

import android.content.Context

/** The player's device settings as the hidden settings show them, with what each switch calls. */
data class PlayerSettingsData(
    val showDebugOverlay: Boolean,
    val useSurfaceView: Boolean,
    val useMediaTunneling: Boolean,
    val outputHigherResolutionThanDisplay: Boolean,
    val outputHdr10ToNonHdrDisplay: Boolean,
    val decoderTooSlowForUhd: Boolean,
    val callbacks: Callbacks,
) {
    class Callbacks(
        val onShowDebugOverlay: (Boolean) -> Any?,
        val onUseSurfaceView: (Boolean) -> Any?,
        val onUseMediaTunneling: (Boolean) -> Any?,
        val onOutputHigherResolution: (Boolean) -> Any?,
        val onOutputHdr10ToNonHdr: (Boolean) -> Any?,
        val onDecoderTooSlowForUhd: (Boolean) -> Any?,
    )
}

/** Whether a shake opens the tracking log, and its switch. */
data class TrackingSettingsData(val isTrackingLoggerEnabled: Boolean, val onTrackingLoggerChanged: (Boolean) -> Any?)

/** The device's memory, the app's size, the push token and the tracking user id. */
data class PerformanceInfoData(val memoryUsage: MemoryUsage, val apkSize: Long, val pushToken: String, val userId: String) {
    data class MemoryUsage(val used: Long, val total: Long)
}

/** The button that shows a test push notification. */
data class PushSettingsData(@JvmField val data: (Context) -> Any?)

/** The application context of the hidden settings. */
class ContextHolder(val context: Context)

/** The state with the push token in its device info, once the state is loaded. */
fun withPushToken(state: HiddenSettingsState, token: String): HiddenSettingsState =
    if (state is HiddenSettingsState.Ready) {
        HiddenSettingsState.Ready(state.hiddenPlayerSettingsData, state.hiddenTrackingSettingsData,
            state.performanceInfoData.copy(pushToken = token), state.hiddenPushSettingsData)
    } else {
        state
    }

/** Each switch writes its flag and has the hidden settings read again. */
class ShowDebugOverlayListener(private val viewModel: HiddenSettingsViewModel) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? { viewModel.settingsFlags.showDebugOverlay = value; viewModel.updateUiState(); return Unit }
}

class HigherResolutionListener(private val viewModel: HiddenSettingsViewModel) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? { viewModel.settingsFlags.outputHigherResolutionThanDisplay = value; viewModel.updateUiState(); return Unit }
}

class Hdr10ToNonHdrListener(private val viewModel: HiddenSettingsViewModel) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? { viewModel.settingsFlags.outputHdr10ToNonHdrDisplay = value; viewModel.updateUiState(); return Unit }
}

/** Kind 1: the decoder-too-slow-for-UHD switch. */
class IndexedViewModelCallback(private val kind: Int, private val viewModel: HiddenSettingsViewModel) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? { viewModel.settingsFlags.decoderTooSlowForUhd = value; viewModel.updateUiState(); return Unit }
}

class TrackingSettingsListener(private val viewModel: HiddenSettingsViewModel) : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? { viewModel.settingsRepository.setShowTrackingLogger(value); viewModel.updateUiState(); return Unit }
}
