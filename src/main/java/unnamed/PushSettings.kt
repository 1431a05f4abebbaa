package unnamed

import com.pelrivo.breakingpush.BreakingPush

/** A brand one can subscribe to as a push channel: its id and title. */
data class PushAboBrand(val id: String, val title: String) {
    @JvmField var uid: Long = 0
}

/** A push channel of the push settings: whether it is subscribed, its id, its label and an icon URL. */
data class PushSettingsEntry(val subscribed: Boolean, val id: String, val label: String, val extra: String?)

/** A row of the push settings. */
sealed class PushSettingsRow

/** The row that asks for the permission to show notifications, while it is missing. */
object PushSettingsItem : PushSettingsRow()

/** The heading of a section of the push settings, with the number of its subscribed channels. */
data class SectionHeader(val titleRes: Int, val count: Int?) : PushSettingsRow()

/** A push channel's row with its switch. */
data class SubscriptionItem(val subscribed: Boolean, val id: String, val label: String, val iconUrl: String?) : PushSettingsRow()

/** The rows of the push settings. */
data class PushSettingsList(val items: List<PushSettingsRow>)

/**
 * The channels of the push settings: the push topics (the topic sync's) and the brands last
 * loaded, each subscribed when the push library has it subscribed.
 */
class PushSettingsService(private val topicSync: NotificationTopicSync, private val breakingPush: BreakingPush) {
    private var brands: List<PushAboBrand> = emptyList()

    fun updateSettings(brands: List<PushAboBrand>) {
        this.brands = brands
    }

    suspend fun topics(): List<PushSettingsEntry> =
        topicSync.topicItems().map { PushSettingsEntry(it.isSelected, it.topic, it.title, null) }

    fun brands(): List<PushSettingsEntry> {
        val subscribed = breakingPush.subscribedChannels
        return brands.map { PushSettingsEntry(subscribed.contains(it.id), it.id, it.title, null) }
    }
}

/** A channel's subscription after it was switched, as the push library has it. */
class SubscriptionService(private val breakingPush: BreakingPush) {
    fun toggle(id: String): Boolean = breakingPush.subscribedChannels.contains(id)
}
