package unnamed

/** A row of the bookmarks list: a bookmarked teaser, or the banner that shows while there is none. */
abstract class BookmarkListItem

/** A bookmarked teaser; in edit mode it can be selected. */
data class BookmarkTeaserItem(@JvmField val bookmark: BookmarkEntity, @JvmField val editable: Boolean) : BookmarkListItem() {
    fun id(): String = bookmark.documentId
}
