package unnamed

/** The widgets' stored content, which the widget worker fills and the widgets show. */
class WidgetRepository(private val store: WidgetStore) {
    suspend fun fetchWidget(appWidgetId: Int): WidgetWithItems? = store.loadWidgetEntry(appWidgetId)

    suspend fun insertWidget(entry: WidgetEntry): Long = store.insertWidgetEntry(entry)

    suspend fun insertTeaser(item: WidgetItemEntry): Long = store.insertWidgetItem(item)

    suspend fun deleteWidget(appWidgetId: Int) = store.deleteById(appWidgetId)

    /** The teasers of a widget, in the order they were stored. */
    fun newsItems(widget: WidgetWithItems?): List<NewsItem> =
        widget?.payload?.sortedBy { it.id }?.map {
            NewsItem(it.title, it.headline, it.teaserId, it.externalUrl, it.itemType)
        } ?: emptyList()
}
