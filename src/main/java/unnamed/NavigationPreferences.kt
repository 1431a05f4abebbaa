package unnamed

import android.content.SharedPreferences

/** Whether the push topics are pointed out to the user. */
class NavigationPreferences(private val preferences: SharedPreferences) {
    fun updateTopicVisibility(visible: Boolean) {
        preferences.edit().putBoolean("de.syvorix.mobile.TOPIC_VISIBILITY", visible).apply()
    }
}
