package unnamed

/** Room DAO of HeuteDb for the WidgetEntries and WidgetItemEntries tables; WidgetDao implements it. */
interface WidgetStore {
    suspend fun deleteById(appWidgetId: Int)

    /** Returns the new row's id. */
    suspend fun insertWidgetEntry(entry: WidgetEntry): Long

    /** The widget with its items, or null while it has none stored. */
    suspend fun loadWidgetEntry(appWidgetId: Int): WidgetWithItems?

    suspend fun insertWidgetItem(item: WidgetItemEntry): Long

    suspend fun deleteWidgetsByTopic(topicId: String)

    /** Deletes the widgets whose ids lie between the two, both included. */
    suspend fun deleteByIdRange(from: Int, to: Int)
}

/** A home-screen widget: its topic, its headline, its size and when it was filled last. */
data class WidgetEntry(
    @JvmField val id: Long = 0,
    @JvmField val appWidgetId: Int,
    @JvmField val topicId: String,
    @JvmField val title: String?,
    @JvmField val type: WidgetType?,
    @JvmField val lastUpdate: String?,
)

/** One teaser that a widget shows. */
data class WidgetItemEntry(
    @JvmField val id: Long = 0,
    @JvmField val widgetEntryId: Long,
    @JvmField val itemType: TeaserKind?,
    @JvmField val headline: String?,
    @JvmField val title: String?,
    @JvmField val imageUrl: String?,
    @JvmField val teaserId: String?,
    @JvmField val externalUrl: String?,
)

/** A widget and the teasers stored for it. */
data class WidgetWithItems(@JvmField val widget: WidgetEntry, @JvmField val payload: List<WidgetItemEntry>)
