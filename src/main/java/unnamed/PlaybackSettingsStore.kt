/*
 * Exposes playback and debug settings as properties delegated to preference objects, each bound to
 * a string key and a default. Most defaults are read from the settings source once, when the store
 * is built, while the video quality default is derived from an integer tier stored in a second
 * preferences file. Changes can be watched as flows: observeSetting turns preference-change
 * callbacks for one key into fresh reads of a getter.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class PlaybackSettingsStore(
    private val settingsPreferences: SharedPreferences,
    qualityPreferences: SharedPreferences,
    settingsSource: SettingsSource,
) : PlaybackSettings, PreferencesProvider, DebugSettings {
    override fun getPreferences(): SharedPreferences = settingsPreferences

    /**
     * Defaults take the source's values at construction time, so later changes to those source
     * values do not alter the defaults.
     */
    private val disableUhdSetting = BooleanPreference("de.syvorix.mobile.DISABLE_UHD", settingsSource.disableUhd.value)
    private val forceHdrSetting = BooleanPreference("de.syvorix.mobile.FORCE_HDR", settingsSource.forceHdr.value)

    private val higherResolutionSetting =
        BooleanPreference("de.syvorix.mobile.HIGHER_RESOLUTION", settingsSource.higherResolution.value)

    private val textureViewSetting = BooleanPreference("de.syvorix.mobile.TEXTURE_VIEW", settingsSource.textureView.value)
    private val mediaTunnelingSetting = BooleanPreference("de.syvorix.mobile.MEDIA_TUNNELING", settingsSource.mediaTunneling.value)
    private val debugOverlaySetting = BooleanPreference("de.syvorix.mobile.DEBUG_OVERLAY", false)
    private val videoSpeedSetting = ObjectPreference("de.syvorix.mobile.VIDEO_SPEED", VideoSpeed.STANDARD)

    /**
     * When no tier int is stored, HIGH's ordinal is used, so the default becomes QUALITY_AUTO; a
     * stored MEDIUM ordinal gives QUALITY_MED instead.
     */
    private val videoQualitySetting =
        ObjectPreference(
            "de.syvorix.mobile.VIDEO_QUALITY",
            when (VideoQualityTier.entries[qualityPreferences.getInt("de.syvorix.mobile.VIDEO_QUALITY", VideoQualityTier.HIGH.ordinal)]) {
                VideoQualityTier.HIGH -> VideoQuality.QUALITY_AUTO
                VideoQualityTier.MEDIUM -> VideoQuality.QUALITY_MED
                VideoQualityTier.LOW -> VideoQuality.QUALITY_LOW
            }
        )

    var decoderTooSlowForUhd by disableUhdSetting

    override var videoQuality by videoQualitySetting

    /** Whether the highest quality is loaded while on Wi-Fi, as the video quality page sets it. */
    var canLoadMaxVideoQualityInWifi by BooleanPreference("de.syvorix.mobile.MAX_VIDEO_QUALITY_IN_WIFI", false)

    override var videoPlaybackSpeed by videoSpeedSetting

    var outputHdr10ToNonHdrDisplay by forceHdrSetting

    var outputHigherResolutionThanDisplay by higherResolutionSetting

    var useTextureView by textureViewSetting

    var useMediaTunneling by mediaTunnelingSetting

    override var showDebugOverlay by debugOverlaySetting

    // Emits the current value on start and again whenever the given key changes.
    fun <T> observeSetting(
        key: String,
        block: () -> T,
    ): Flow<T> {
        // Each collection registers its own listener, and awaitClose unregisters it once the
        // collector is cancelled.
        val invalidationFlow = callbackFlow<String> {
            val value = PreferenceListener(this)
            preferences.registerOnSharedPreferenceChangeListener(value)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(value) }
        }
        // The initial read comes from onStart, and distinctUntilChanged drops a change event that
        // re-reads a value equal to the last one emitted.
        return invalidationFlow
            .filter { key == it }
            .map { block() }
            .onStart { emit(block()) }
            .distinctUntilChanged()
    }

    /**
     * The key matches that of videoQualitySetting, and each emission re-reads the videoQuality
     * getter.
     */
    fun observeVideoQuality(): Flow<VideoQuality> = observeSetting("de.syvorix.mobile.VIDEO_QUALITY", ::videoQuality)
}
