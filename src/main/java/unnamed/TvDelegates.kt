/*
 * Three list delegates for the TV page's adapter, each claiming one item type in isForViewType and
 * building its own row. The top-teaser delegate reuses TeaserViewHolder with a click handler that
 * plays the teaser's video through the TV click handler, or opens the teaser's page when it has
 * none. The module delegate rebuilds a vertical LinearLayout on every bind, with a title and one
 * inflated teaser row per teaser. The election delegate shows only the title of the item's teaser.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.tracking.media.TrackingSource

/** The TV page's top teaser; a click opens its video's page. */
class TeaserPlaybackDelegate(
    private val store: TeaserStore,
    private val onClick: TvTeaserClickHandler,
) : BaseItemDelegate() {
    override fun isForViewType(items: List<*>, item: Any?) = item is SingleTeaserItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TeaserViewHolder(TeaserBinding.inflate(LayoutInflater.from(parent.context), parent), TopTeaserClick(onClick), true)

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val teaser = (item as SingleTeaserItem).teaser
        (holder as TeaserViewHolder).bind(NewsIndexTeaserItem(teaser, item.moduleType, item.tracking))
    }

    /** Opens the teaser with its video and where it is tracked; a teaser without a video opens as a page. */
    private class TopTeaserClick(private val onClick: TvTeaserClickHandler) : (Teaser, SourceHolder, Int, TrackingContext) -> Unit {
        override fun invoke(teaser: Teaser, item: SourceHolder, position: Int, tracking: TrackingContext) {
            // A teaser without a video opens its URL through TeaserNavigator, and the return skips
            // the video path below.
            val video = teaser.video ?: return TeaserNavigator.openTeaser(onClick.fragment, teaser, tracking)
            // The playback is tracked as coming from this teaser's detail document, keyed by its
            // id.
            onClick.invoke(video, teaser, TrackingSource.DetailDocument(teaser.id), tracking, null, null)
        }
    }
}

/** A news index module: its title over its teasers, each of which opens its page. */
class TeaserLoadingDelegate(private val onClick: FragmentTeaserInvoker) : BaseItemDelegate() {
    override fun isForViewType(items: List<*>, item: Any?) = item is NewsIndexModuleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ModuleHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams make the row fill the list's width and wrap its content's
            // height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    )

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val module = item as NewsIndexModuleItem
        val layout = holder.itemView as LinearLayout
        // Holders are recycled, so the previous module's title and rows are removed before this
        // module's are added; without this, rows would pile up.
        layout.removeAllViews()
        layout.addView(TextView(layout.context).apply {
            text = module.title
            TextViewCompat.setTextAppearance(this, androidx.appcompat.R.style.TextAppearance_AppCompat_Title)
            // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
            setPadding(24, 16, 24, 8)
        })
        for (teaser in module.teasers) {
            // Every bind makes a fresh holder for each teaser; only its itemView is kept, as a
            // child of the layout.
            val row = TeaserViewHolder(TeaserBinding.inflate(LayoutInflater.from(layout.context), layout), onClick, true)
            row.bind(teaser)
            layout.addView(row.itemView)
        }
    }

    private class ModuleHolder(view: LinearLayout) : RecyclerView.ViewHolder(view)
}

/** An election graphics module of the page: its header's title. */
class TeaserStateAdapterDelegate(
    private val store: TeaserStore,
    private val viewState: ViewStateProvider,
    private val onClick: FragmentTeaserInvoker,
) : BaseItemDelegate() {
    override fun isForViewType(items: List<*>, item: Any?) = item is ElectionGraphicGalleryItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = HeaderHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(24, 16, 24, 16)
        },
    )

    override fun onBindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        (holder.itemView as TextView).text = (item as ElectionGraphicGalleryItem).teaser?.title
    }

    private class HeaderHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
