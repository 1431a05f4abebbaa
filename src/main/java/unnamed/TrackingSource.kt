package unnamed

import org.threeten.bp.LocalDateTime

/** Where a page was opened from outside the app: a push notification or a home-screen widget. */
sealed class TrackingSource {
    class Push(val title: String?, val isBookmark: Boolean, val channel: String?, val time: LocalDateTime?) : TrackingSource()

    class Widget(val format: Enum<*>, val category: Enum<*>) : TrackingSource()
}
