package unnamed

import android.content.SharedPreferences
import java.util.UUID

/** The id that the tracking pixels carry: made on first use and kept in the app's preferences. */
class TrackingPreferences(private val preferences: SharedPreferences) {
    val trackingId: String
        get() = preferences.getString(KEY_TRACKING_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_TRACKING_ID, it).apply() }

    companion object {
        private const val KEY_TRACKING_ID = "tracking_id"
    }
}
