/*
 * Keeps push topic subscriptions in line with a stored settings version and builds the list of
 * topics offered for selection. Topic ids come from the settings object, either through extId with
 * a key and a second string or through dedicated id methods, and are compared as plain strings to
 * pick localized titles and descriptions. The suspending methods other than syncTopicsJob switch
 * to the injected dispatcher before calling the subscriber, preferences or settings store. As a
 * sync task, execute runs the version step in syncTopicsJob on that dispatcher.
 */
package unnamed

import com.pelrivo.breakingpush.BreakingPush
import de.syvorix.mobile.App
import de.syvorix.mobile.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NotificationTopicSync(
    private val app: App,
    private val settings: TopicSettings,
    private val worker: AppSettingsStore,
    private val preferences: NavigationPreferences,
    private val topicSubscriber: TopicSubscriber,
    private val topicStore: SubscriptionDao,
    private val breakingPush: BreakingPush,
    notificationConfig: RemoteConfig,
    dispatcher: CoroutineDispatcher
) : SyncTask {
    private val dispatcher = dispatcher

    override val priority: Int
        get() = 0

    override suspend fun execute() {
        withContext(dispatcher) {
            syncTopicsJob()
        }
    }

    /**
     * Appends one entry per default topic to the caller's list, in the order given. A topic is
     * selected only if the first subscription entry with the same id is active, so ids missing
     * from subscribedTopics come out unselected. An id with no known mapping gets an empty title
     * and a null description.
     */
    fun buildTopicItems(list: ArrayList<Subscription>, defaultTopics: List<String>, subscribedTopics: List<PushSubscriptionEntity>) {
        defaultTopics.forEach { topicId ->
            val title = topicId.getTopicTitle()
            val getStoryUri = topicId.getTopicDescription()
            val isSelected = subscribedTopics.find { it.id == topicId }?.active ?: false
            list.add(Subscription(isSelected = isSelected, title = title, description = getStoryUri, topic = topicId))
        }
    }

    /**
     * Compares the receiver with each known topic id in turn and returns the first matching
     * localized title, so if two settings ids were equal the earlier branch wins. The ids are read
     * from settings again on every call, and an id that matches none of them yields an empty
     * string.
     */
    fun String.getTopicTitle(): String {
        val breaking = settings.extId("breakingNewsExtId", "breaking-news")
        if (this == breaking) {
            return app.getString(R.string.breaking_news_topic)
        } else {
            val requiresAccount = settings.regionalNewsId()
            if (this == requiresAccount) {
                return app.getString(R.string.regional_topic)
            } else {
                val first = settings.extId("sportNewsExtId", "sport-news")
                if (this == first) {
                    return app.getString(R.string.sport_topic)
                } else {
                    val second = settings.extId("livestreamExtId", "livestream")
                    if (this == second) {
                        return app.getString(R.string.livestream_topic)
                    } else {
                        val createdAt = settings.extId("videoExtId", "video")
                        if (this == createdAt) {
                            return app.getString(R.string.video_literature_genus_topic)
                        } else {
                            val setStoryTags = settings.extId("interactiveStoryExtId", "interactive-story")
                            if (this == setStoryTags) {
                                return app.getString(R.string.interactive_story_topic)
                            } else {
                                val newInstance = settings.weatherId()
                                if (this == newInstance) {
                                    return app.getString(R.string.weather_topic)
                                } else {
                                    val uriBundled = settings.extId("briefingNoonExtId", "briefing-noon")
                                    if (this == uriBundled) {
                                        return app.getString(R.string.midday_briefing_topic)
                                    } else {
                                        val title = settings.morningBriefingId()
                                        if (this == title) {
                                            return app.getString(R.string.morning_briefing_topic)
                                        } else return ""
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gibt eine Beschreibung für das Thema zurück
     */
    fun String.getTopicDescription(): String? {
        // Only the regional, weather, morning briefing and interactive story topics get a
        // description; every other id, breaking news included, yields null.
        return when {
            this == settings.regionalNewsId() -> app.getString(R.string.regional_description)
            this == settings.weatherId() -> app.getString(R.string.weather_report_description)
            this == settings.morningBriefingId() -> app.getString(R.string.morning_briefing_description)
            this == settings.extId("interactiveStoryExtId", "interactive-story") -> app.getString(R.string.interactive_story_description)
            else -> null
        }
    }

    /**
     * Subscribes the interactive story, livestream and video topics, each marked active. It leaves
     * the preference flag of the same name untouched, and its result is whatever subscribe
     * returns.
     */
    suspend fun updateTopicVisibility() = withContext(dispatcher) {
        val newTopics = listOf(
            settings.extId("interactiveStoryExtId", "interactive-story"),
            settings.extId("livestreamExtId", "livestream"),
            settings.extId("videoExtId", "video")
        )

        val topicEntities = newTopics.map { PushSubscriptionEntity(it, true) }
        topicSubscriber.subscribe(topicEntities)
    }

    /**
     * Stellt die Standard-Topics wieder her
     */
    suspend fun refreshTopics() = withContext(dispatcher) {
        // Subscribes every configured default id as active, sets the topic visibility preference
        // to false, then advances the stored push settings version, in that order.
        val defaultTopics = settings.defaultIds().map { PushSubscriptionEntity(it, true) }
        topicSubscriber.subscribe(defaultTopics)
        preferences.updateTopicVisibility(false)
        worker.updatePushSettingsVersion()
        // The topics restored; none when no default topic is configured.
        defaultTopics
    }

    /**
     * Gleicht die Topic-Abos je nach gespeichertem Stand des Workers ab
     */
    suspend fun syncTopicsJob() {
        // This method does not switch dispatcher itself; execute wraps it. Version 0 subscribes
        // all defaults and resets visibility, as refreshTopics does. Version 1 adds only the three
        // newer topics, and only when regional news is already subscribed. Any other version
        // subscribes nothing.
        when (worker.pushSettingsVersion2) {
            0 -> {
                val defaultTopics = settings.defaultIds().map { PushSubscriptionEntity(it, true) }
                topicSubscriber.subscribe(defaultTopics)
                preferences.updateTopicVisibility(false)
            }
            1 -> {
                if (topicSubscriber.isSubscribed(settings.regionalNewsId())) {
                    val newTopics = listOf(
                        settings.extId("interactiveStoryExtId", "interactive-story"),
                        settings.extId("livestreamExtId", "livestream"),
                        settings.extId("videoExtId", "video")
                    )
                    topicSubscriber.subscribe(newTopics.map { PushSubscriptionEntity(it, true) })
                }
            }
        }
        // This runs after every branch, unknown versions included, so the stored version advances
        // even when nothing was subscribed.
        worker.updatePushSettingsVersion()
    }

    /**
     * Sends a single entry for topicId whose active flag is the subscribed value, on the injected
     * dispatcher.
     */
    suspend fun setTopicFlags(topicId: String, subscribed: Boolean, selected: Boolean) {
        withContext(dispatcher) {
            syncTopicSubscriptions(topicId, subscribed, selected)
        }
    }

    /** The default topics, each selected when the push library has it subscribed. */
    suspend fun topicItems(): List<Subscription> = withContext(dispatcher) {
        // Every channel the push library reports counts as active. Channels outside defaultIds
        // never appear, because items are built only from the default ids.
        val subscribed = breakingPush.subscribedChannels.map { PushSubscriptionEntity(it, true) }
        ArrayList<Subscription>().also { buildTopicItems(it, settings.defaultIds(), subscribed) }
    }

    private suspend fun syncTopicSubscriptions(topicId: String, subscribed: Boolean, selected: Boolean) {
        topicSubscriber.subscribe(listOf(PushSubscriptionEntity(topicId, subscribed)))
    }
}
