package unnamed

import android.app.ActivityManager
import com.google.firebase.messaging.FirebaseMessaging
import com.pelrivo.breakingpush.BreakingPush
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class HiddenSettingsViewModel(
    val settingsRepository: SettingsRepository,
    val settingsFlags: PlaybackSettingsStore,
    val preferences: AppPreferences,
    val featureFlags: TrackingEventBuilder,
    val appContext: ContextHolder,
    val pushClient: NotificationTopicSync,
    val breakingPush: BreakingPush
) : ViewModel() {
    /**
     * Holds the messaging token once fetched. It stays "unavailable" if the fetch never completes.
     */
    val initialState = MutableStateFlow("unavailable")
    val uiStateFlow = MutableStateFlow<LoadState2>(LoadState2.Loading)
    val combinedUiState = bg3(uiStateFlow, initialState, UiStateCombiner(3, null))

    /**
     * The state is built once at construction. Call updateUiState again to rebuild it.
     */
    init {
        updateUiState()
    }

    fun updateUiState() {
        val exceptionHandler = UpdateUiStateErrorHandler()

        // This launch has no UpdateUiStateErrorHandler, so a token failure never turns the
        // settings state into Error.
        viewModelScope.launch {
            initialState.value = FirebaseMessaging.getInstance().token.await()
        }

        // Any exception while building the state, including the package lookup, becomes
        // LoadState2.Error through the handler.
        viewModelScope.launch(exceptionHandler) {
            // The second flag is the inverse of useTextureView2. The third device field is always
            // the literal "unavailable".
            uiStateFlow.value = LoadState2.Ready(
                PlaybackSettings(
                    settingsFlags.showDebugOverlay2,
                    !settingsFlags.useTextureView2,
                    settingsFlags.useMediaTunneling2,
                    settingsFlags.outputHigherResolutionThanDisplay2,
                    settingsFlags.outputHdr10ToNonHdrDisplay2,
                    settingsFlags.decoderTooSlowForUhd2,
                    PlaybackSettings.Callbacks(
                        ShowDebugOverlayListener(this@HiddenSettingsViewModel),
                        UseTextureViewListener(this@HiddenSettingsViewModel),
                        MediaTunnelingListener(this@HiddenSettingsViewModel),
                        HigherResolutionListener(this@HiddenSettingsViewModel),
                        Hdr10ToNonHdrListener(this@HiddenSettingsViewModel),
                        IndexedViewModelCallback(1, this@HiddenSettingsViewModel)
                    )
                ),
                TrackingSettings(
                    settingsRepository.isTrackingEnabled(),
                    TrackingSettingsListener(this@HiddenSettingsViewModel)
                ),
                DeviceInfo(
                    run {
                        // used and total system memory
                        val manager = appContext.context.getSystemService("activity") as ActivityManager
                        val info = ActivityManager.MemoryInfo()
                        manager.getMemoryInfo(info)
                        val totalMem = info.totalMem
                        // Used memory is total minus available. For example, 8 GB total with 3 GB
                        // available gives 5 GB.
                        DeviceInfo.MemoryUsage(totalMem - info.availMem, totalMem)
                    },
                    run {
                        // size of the installed APK
                        val context = appContext.context
                        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
                        // Only the file at publicSourceDir is measured. length() yields 0 if that
                        // file cannot be read.
                        File(applicationInfo.publicSourceDir).length()
                    },
                    "unavailable",
                    featureFlags.eventSink.userIdSource.currentUserId() ?: "unavailable"
                ),
                PushSettings(
                    PushSettingsListener(this@HiddenSettingsViewModel)
                )
            )
        }
    }

    /**
     * Inner class so it can write this view model's uiStateFlow.
     */
    inner class UpdateUiStateErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log2.logger.warn(exception, "Error loading hidden settings.")
            uiStateFlow.value = LoadState2.Error(exception)
        }
    }
}
