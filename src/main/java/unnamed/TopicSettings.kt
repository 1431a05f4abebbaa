package unnamed

/** The push topics' ids, from the remote configuration; each has its default. */
class TopicSettings(private val config: RemoteConfig) {
    fun extId(key: String, default: String): String = config.getString(key, default)

    fun regionalNewsId() = extId("regionalNewsExtId", "regional-news")

    fun weatherId() = extId("weatherExtId", "weather")

    fun morningBriefingId() = extId("briefingMorningExtId", "briefing-morning")

    /** The topics offered, in the order they are listed. */
    fun defaultIds() = listOf(
        extId("breakingNewsExtId", "breaking-news"),
        regionalNewsId(),
        extId("sportNewsExtId", "sport-news"),
        extId("livestreamExtId", "livestream"),
        extId("videoExtId", "video"),
        extId("interactiveStoryExtId", "interactive-story"),
        weatherId(),
        extId("briefingNoonExtId", "briefing-noon"),
        morningBriefingId(),
    )
}
