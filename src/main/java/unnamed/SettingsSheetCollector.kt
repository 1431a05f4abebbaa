/*
 * Turns each of three controls events into setting its matching open flag to true.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SettingsSheetCollector(
    val sheetOpen: s96<Boolean>, val subtitlesOpen: s96<Boolean>,
    val qualityOpen: s96<Boolean>
) : FlowCollector<ControlsEvent> {
    override suspend fun emit(value: ControlsEvent) {
        // Flags are only set here, never cleared.
        when (value) {
            OpenSettingsSheet -> sheetOpen.value = true

            OpenSubtitleSettings -> subtitlesOpen.value = true

            OpenQualitySettings -> qualityOpen.value = true
        }
    }
}
