package unnamed

import android.net.ConnectivityManager

/**
 * Whether videos in lists start by themselves: by the video settings' autoplay choice, on Wi-Fi
 * only where so chosen. A video that starts by itself plays muted under its teaser's overlay.
 */
class TeaserActions(private val settings: AppSettingsStore, private val connectivity: ConnectivityManager) {
    fun isEnabled(): Boolean = when (settings.getVideoAutoPlay2()) {
        AutoPlayOption.ALWAYS -> true
        AutoPlayOption.IN_WIFI -> !connectivity.isActiveNetworkMetered
        else -> false
    }

    fun getCurrentState(): Boolean = isEnabled()
}
