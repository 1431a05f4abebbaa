/*
 * Shows the hidden settings screen in Compose. HiddenSettingsScreen adapts a composable lambda to
 * the plain (Composer, Int) function type so the activity can hand it on as content, and that
 * lambda renders HiddenSettings with the activity's view model. HiddenSettings collects the view
 * model's combined state and, once it is Ready, lists player and tracking switches, device figures
 * and a button that calls the push data's function. Each switch shows a value from the state and
 * reports changes through a callback carried in that same state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import de.syvorix.mobile.ui.hidden.settings.HiddenSettingsActivity

/** The content of the hidden settings activity: its view model's state. */
class HiddenSettingsScreen(private val activity: HiddenSettingsActivity) : (Composer, Int) -> Unit {
    /**
     * The view model comes from the activity's lazy holder, so it is created on first access and
     * reused after that.
     */
    private val content: @Composable () -> Unit = { HiddenSettings(activity.settingsLazy.value as HiddenSettingsViewModel) }

    // A composable lambda compiles to (Composer, Int) -> Unit; this hands the call on to it.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The hidden settings: the player's device settings, the tracking log, device info and a test push. */
@Composable
fun HiddenSettings(viewModel: HiddenSettingsViewModel) {
    // Until the combined flow emits, the screen uses an initial value built from the current UI
    // state and the initial state, so the first frame already has a state.
    val state by viewModel.combinedUiState.collectAsState(withPushToken(viewModel.uiStateFlow.value, viewModel.initialState.value))
    MaterialTheme {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // A Ready state fills the sections, Error prints its exception, and any other state,
            // such as Loading, shows the loading text.
            when (val ready = state) {
                is HiddenSettingsState.Ready -> {
                    val player = ready.hiddenPlayerSettingsData
                    Text("Player", style = MaterialTheme.typography.titleMedium)
                    SettingSwitch("Debug-Overlay", player.showDebugOverlay, player.callbacks.onShowDebugOverlay)
                    SettingSwitch("SurfaceView", player.useSurfaceView, player.callbacks.onUseSurfaceView)
                    SettingSwitch("Media-Tunneling", player.useMediaTunneling, player.callbacks.onUseMediaTunneling)
                    SettingSwitch("Höhere Auflösung als das Display", player.outputHigherResolutionThanDisplay, player.callbacks.onOutputHigherResolution)
                    SettingSwitch("HDR10 auf Nicht-HDR-Displays", player.outputHdr10ToNonHdrDisplay, player.callbacks.onOutputHdr10ToNonHdr)
                    SettingSwitch("Decoder zu langsam für UHD", player.decoderTooSlowForUhd, player.callbacks.onDecoderTooSlowForUhd)
                    val tracking = ready.hiddenTrackingSettingsData
                    Text("Tracking", style = MaterialTheme.typography.titleMedium)
                    SettingSwitch("Tracking-Log (Schütteln)", tracking.isTrackingLoggerEnabled, tracking.onTrackingLoggerChanged)
                    val info = ready.performanceInfoData
                    Text("Gerät", style = MaterialTheme.typography.titleMedium)
                    // Byte counts are divided by 1048576 (1024 × 1024) with integer division, so
                    // 3670016 bytes shows as 3 MB and the remainder is dropped.
                    Text("Speicher: ${info.memoryUsage.used / 1048576} / ${info.memoryUsage.total / 1048576} MB")
                    Text("App-Größe: ${info.apkSize / 1024} KB")
                    Text("Push-Token: ${info.pushToken}")
                    Text("Tracking-ID: ${info.userId}")
                    // Read during composition, because the click lambda runs outside composition
                    // and cannot read composition locals itself.
                    val context = LocalContext.current
                    Button(onClick = { ready.hiddenPushSettingsData.data(context) }) { Text("Test-Push senden") }
                }
                is HiddenSettingsState.Error -> Text("Fehler: ${ready.exception}")
                else -> Text("Lädt …")
            }
        }
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the label all the width left over, which pushes the switch to the end of
        // the row.
        Text(label, Modifier.weight(1f))
        // The switch shows checked from the state, so it flips only once the callback leads to a
        // new state; the wrapper drops onChange's result to fit the Unit-returning handler.
        Switch(checked = checked, onCheckedChange = { onChange(it) })
    }
}
