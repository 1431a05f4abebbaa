package unnamed

/**
 * A document of the news API as the disclaimer pages and the bookmark menu use it: its id and title,
 * the link it stands at, and the URL and title it is shared with.
 */
data class Article(
    val id: String?,
    val title: String?,
    val link: String?,
    val shareUrl: String?,
    val shareTitle: String?,
)
