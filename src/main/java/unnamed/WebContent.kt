package unnamed

/**
 * What a web page of the app gets from it: the bridge script and, as the JSON the script reads,
 * the bookmarks and followed topics, with the connection, platform and tracking user.
 */
data class WebContent(
    val jsBridge: String,
    val offline: Boolean,
    val pwa: Boolean,
    val bookmarks: String,
    val subscriptions: String,
    val atUserId: String?,
    val distributionDate: String,
)
