package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The video settings that playback follows: the quality and the speed. */
interface PlaybackSettings {
    var videoQuality: VideoQuality
    var videoPlaybackSpeed: VideoSpeed
}

/** Whether the player shows its debug overlay, as the hidden settings set it. */
interface DebugSettings {
    val showDebugOverlay: Boolean
}

enum class VideoSpeed { STANDARD }

enum class VideoQuality { QUALITY_AUTO, QUALITY_LOW, QUALITY_MED, QUALITY_HIGH, QUALITY_VERY_HIGH, QUALITY_FULL_HD }

/** The defaults of the player's device settings until the hidden settings change them. */
class SettingsSource {
    val disableUhd = MutableStateFlow(false)
    val forceHdr = MutableStateFlow(false)
    val higherResolution = MutableStateFlow(false)
    val textureView = MutableStateFlow(false)
    val mediaTunneling = MutableStateFlow(false)
}

/** Hands the key of each changed setting on to a flow. */
class PreferenceListener(private val scope: ProducerScope<String>) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        key?.let { scope.trySend(it) }
    }
}
