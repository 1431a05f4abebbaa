/*
 * Renders SmallVerticalTeaserItem entries in an AdapterDelegates list with the fixed
 * item_small_vertical layout, which, unlike the other teaser delegates, the constructor cannot
 * swap. onBindViewHolder forwards the teaser to an overriding bind. That bind runs the base bind,
 * fills text and toggles the video badge. It works out the label's text and visibility itself
 * rather than calling setItemLabel. As in the sibling delegates, the image URL is picked inside
 * waitForLayout from the view's width, and avoidCaching receives the refresh flag.
 */
package de.syvorix.mobile.base.ui.common.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.avoidCaching
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.fadeIn
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.SmallVerticalTeaserItem
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator

class SmallVerticalTeaserItemDelegate(
    private val glide: GlideRequests,
    private val onTeaserClickListener: OnTeaserClickListener
) : AbsListItemAdapterDelegate<SmallVerticalTeaserItem, AdapterModel, SmallVerticalTeaserItemDelegate.ViewHolder>() {

    override fun isForViewType(item: AdapterModel, items: List<AdapterModel>, position: Int) =
        item is SmallVerticalTeaserItem

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_small_vertical, parent, false),
            onTeaserClickListener,
            glide
        )

    override fun onBindViewHolder(
        item: SmallVerticalTeaserItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so each bind redoes every field and reloads the image.
        viewHolder.bind(item.teaser)
    }

    /**
     * The fields are public, so code outside the holder can reach these views. The image must
     * exist in the layout; the other views may be missing and are then skipped.
     */
    class ViewHolder(
        itemView: View, onTeaserClickListener: OnTeaserClickListener, private val glide: GlideRequests
    ) : TeaserItemViewHolder(itemView, onTeaserClickListener) {
        val topline: TextView? = itemView.findViewById(R.id.item_small_vertical_topline)
        val headline: TextView? = itemView.findViewById(R.id.item_small_vertical_headline)
        val subline: TextView? = itemView.findViewById(R.id.item_small_vertical_subline)
        val image: OnLaidOutViewDecorator<ImageView> =
            OnLaidOutViewDecorator(itemView.findViewById(R.id.item_small_vertical_image) as ImageView)
        val video: ImageView? = itemView.findViewById(R.id.item_small_vertical_video)
        val label: TextView? = itemView.findViewById(R.id.item_label_text)

        override fun bind(teaser: Teaser) {
            super.bind(teaser)
            topline?.text = teaser.headline
            headline?.text = teaser.title
            subline?.text = getFormattedSubline(teaser)
            // GONE, not INVISIBLE as in the big teaser, so non-video teasers leave no empty space
            // for the badge.
            video?.visibility = if ("video" == teaser.type) View.VISIBLE else View.GONE
            // Shown when there is label text or the teaser is breaking news; a teaser with an
            // empty label but isBreakingNews true still shows the label.
            label?.visibility = if (!teaser.label.isNullOrEmpty() || teaser.isBreakingNews) View.VISIBLE else View.GONE
            // Breaking news takes precedence: a teaser with label text and isBreakingNews true
            // shows the breaking-news string, not its own label.
            if (teaser.isBreakingNews) {
                label?.text = itemView.context.getString(R.string.teaser_label_breaking_news)
            } else {
                label?.text = teaser.label
            }
            // Teasers that refresh periodically bypass the image cache
            val refreshEnabled = teaser.refreshInterval > 0

            // Only the width and the image are passed to findImageURL here, with no aspect ratio
            // as the other delegates give.
            image.waitForLayout {
                fadeIn(avoidCaching(glide.load(
                    ImageUtil.findImageURL(
                        image.view.width,
                        teaser.teaserImage
                    )
                ), refreshEnabled))
                    .into(image.view)
            }
        }

    }
}
