package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.syvorix.common.model.remote.Teaser

/**
 * The home's and the category's rows that the page builders make besides titles, teasers, match bars
 * and weather: most viewed, teaser lists, news events, carousels, clusters, page indexes, election
 * graphics' headers, event and theme modules' labels and links, separators. A row shows its texts
 * over its teasers; a tap on a teaser opens it, on a text the row's link.
 */
class ModuleRowDelegate(private val open: (Teaser) -> Unit) : BaseItemDelegate() {
    /** What a row shows: its texts, its teasers, and where a tap on a text leads. */
    private class Parts(val texts: List<String?>, val teasers: List<TeaserItem> = emptyList(), val link: String? = null)

    private fun parts(item: Any?): Parts? = when (item) {
        is MostViewedItemGroup -> Parts(item.items.filterIsInstance<MostViewedHeaderItem>().map { it.title }, item.items.filterIsInstance<TeaserItem>())
        is TeaserListItem -> Parts(emptyList(), item.teasers)
        is NewsEventItem -> Parts(emptyList(), listOf(NewsEventTeaserItem(item.preview, item.isGrouped, item.moduleType, item.tracking, item.wrapperType)) + item.items)
        is TeaserCarouselItem -> Parts(emptyList(), listOf(CarouselTeaserItem(item.headline, item.moduleType, item.tracking, item.wrapperType)) + item.articles)
        is NewsClusterModuleItem -> Parts(emptyList(), item.teasers.filterIsInstance<TeaserItem>())
        is PageIndexItem -> Parts(emptyList(), item.bookmarks)
        is ElectionGraphicGalleryItem -> Parts(listOf(item.teaser.title), link = item.teaser.url)
        is EventModuleLabelItem -> Parts(listOf(item.label))
        is TeaserContentItem -> Parts(listOf(item.teaser.title, item.teaser.description), link = item.teaser.link)
        is ActionContext -> Parts(listOf(item.title, item.subtitle))
        is ThemeItem -> Parts(listOf(item.link?.title), link = item.link?.url)
        is MoreLinkItem -> Parts(listOf(item.moreLinkTitle, item.moreLinkLabel ?: item.moreLinkUrl), link = item.moreLinkUrl)
        is SeparatorItem -> Parts(emptyList())
        else -> null
    }

    override fun isForViewType(items: List<*>, item: Any?) = parts(item) != null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    ) {}

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val parts = parts(item)!!
        val layout = holder.itemView as LinearLayout
        layout.removeAllViews()
        // A separator is a line.
        layout.minimumHeight = if (item is SeparatorItem) 2 else 0
        layout.setBackgroundColor(if (item is SeparatorItem) Color.LTGRAY else Color.TRANSPARENT)
        for (text in parts.texts.filterNotNull()) {
            layout.addView(TextView(layout.context).apply {
                this.text = text
                setPadding(24, 8, 24, 8)
                parts.link?.let { link -> setOnClickListener { open(linkTeaser(link)) } }
            })
        }
        for (teaser in parts.teasers) {
            val row = TeaserViewHolder(TeaserBinding.inflate(LayoutInflater.from(layout.context), layout), { tapped: Teaser, _: SourceHolder, _: Int, _: TrackingContext? -> open(tapped) }, true)
            row.bind(teaser)
            layout.addView(row.itemView)
        }
    }
}

/** A teaser that stands for a link: it opens the link's page, as a teaser opens its own. */
fun linkTeaser(url: String): Teaser = Teaser(url, null, null, null, null, null, null, null, null, null, null, null, null, null, url, null, 0, 0)
