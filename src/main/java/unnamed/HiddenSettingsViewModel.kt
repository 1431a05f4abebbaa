/*
 * Builds the state for a hidden settings screen: player flags, the tracking logger switch, memory
 * and APK size figures, and a push simulator, each wired to callbacks on this view model.
 * uiStateFlow holds Loading, Ready or Error, and initialState holds the push token.
 * combinedUiState joins their latest values through withPushToken. updateUiState, run once from
 * init, starts two independent coroutines, so the token and the settings can arrive in either
 * order.
 */
package unnamed

import android.app.ActivityManager
import com.pelrivo.breakingpush.BreakingPush
import com.pelrivo.breakingpush.ConfigurationManager
import com.pelrivo.breakingpush.utils.PreferencesHelper
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class HiddenSettingsViewModel(
    val settingsRepository: AppSettings,
    val settingsFlags: PlaybackSettingsStore,
    val preferences: AppPreferences,
    val featureFlags: AppSettings,
    val appContext: ContextHolder,
    val pushClient: NotificationTopicSync,
    val breakingPush: BreakingPush
) : ViewModel() {
    /**
     * Holds the push token once read from the push library. It stays "unavailable" until then.
     */
    val initialState = MutableStateFlow("unavailable")
    val uiStateFlow = MutableStateFlow<HiddenSettingsState>(HiddenSettingsState.Loading.INSTANCE)
    /**
     * combine emits only once both flows have a value. Both are StateFlows with initial values, so
     * the first emission pairs Loading with "unavailable" at once, and every later change to
     * either flow emits again.
     */
    val combinedUiState = combine(uiStateFlow, initialState, ::withPushToken)

    init {
        updateUiState()
    }

    fun updateUiState() {
        val exceptionHandler = UpdateUiStateErrorHandler()

        // This launch has no UpdateUiStateErrorHandler, so a token failure never turns the
        // settings state into Error. The token is the one the push library keeps.
        viewModelScope.launch {
            // When the push key preference is absent, the default keeps the token at
            // "unavailable".
            initialState.value = PreferencesHelper.with(appContext.context).getString(ConfigurationManager.getConfigurationKeyPushKey(), "unavailable")
        }

        // Any exception while building the state, including the package lookup, becomes
        // HiddenSettingsState.Error through the handler.
        viewModelScope.launch(exceptionHandler) {
            // The second player value is the inverse of useTextureView. Ready is built in one
            // expression, so if any part throws, uiStateFlow keeps Loading until the handler sets
            // Error.
            uiStateFlow.value = HiddenSettingsState.Ready(
                PlayerSettingsData(
                    settingsFlags.showDebugOverlay,
                    !settingsFlags.useTextureView,
                    settingsFlags.useMediaTunneling,
                    settingsFlags.outputHigherResolutionThanDisplay,
                    settingsFlags.outputHdr10ToNonHdrDisplay,
                    settingsFlags.decoderTooSlowForUhd,
                    PlayerSettingsData.Callbacks(
                        ShowDebugOverlayListener(this@HiddenSettingsViewModel),
                        ToggleFlagHandler(this@HiddenSettingsViewModel),
                        PreferenceToggleHandler(this@HiddenSettingsViewModel),
                        HigherResolutionListener(this@HiddenSettingsViewModel),
                        Hdr10ToNonHdrListener(this@HiddenSettingsViewModel),
                        IndexedViewModelCallback(1, this@HiddenSettingsViewModel)
                    )
                ),
                TrackingSettingsData(
                    settingsRepository.isShowTrackingLogger(),
                    TrackingSettingsListener(this@HiddenSettingsViewModel)
                ),
                PerformanceInfoData(
                    run {
                        // used and total system memory
                        val manager = appContext.context.getSystemService("activity") as ActivityManager
                        val info = ActivityManager.MemoryInfo()
                        // getMemoryInfo fills the passed MemoryInfo in place, so it has to run
                        // before totalMem and availMem are read.
                        manager.getMemoryInfo(info)
                        val totalMem = info.totalMem
                        // Used memory is total minus available. For example, a total of
                        // 8,000,000,000 with 3,000,000,000 available gives 5,000,000,000 used.
                        PerformanceInfoData.MemoryUsage(totalMem - info.availMem, totalMem)
                    },
                    run {
                        // size of the installed APK
                        val context = appContext.context
                        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
                        // File.length returns 0 for a path that doesn't exist rather than
                        // throwing.
                        File(applicationInfo.publicSourceDir).length()
                    },
                    "unavailable",
                    featureFlags.getOrCreateTrackingId() ?: "unavailable"
                ),
                PushSettingsData(
                    BreakingPushSimulator(this@HiddenSettingsViewModel)
                )
            )
        }
    }

    /**
     * An inner class, so it can write the enclosing uiStateFlow. combinedUiState then pairs the
     * Error with the current token.
     */
    inner class UpdateUiStateErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.w(exception, "Error loading hidden settings.")
            uiStateFlow.value = HiddenSettingsState.Error(exception)
        }
    }
}
