/*
 * Collects the controller's events, letting SettingsSheetCollector raise the matching sheet flag
 * for each one.
 */
package unnamed

internal suspend fun PlayerController.settingsSheet(
    sheetOpen: s96<Boolean>,
    subtitlesOpen: s96<Boolean>,
    qualityOpen: s96<Boolean>
) {
    events().collect(SettingsSheetCollector(sheetOpen, subtitlesOpen, qualityOpen))
}
