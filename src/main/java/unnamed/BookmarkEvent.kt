package unnamed

/** A bookmark that a web page added or removed. */
data class BookmarkEvent(val title: String?, val bookmarked: Boolean)
