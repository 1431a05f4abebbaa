/*
 * Renders a BigTeaserItem as one large card in an AdapterDelegates list. isForViewType claims the
 * item, onCreateViewHolder inflates the configured layout into a ViewHolder, and onBindViewHolder
 * hands the item's teaser to ViewHolder.bind. The holder fills its text views, play icon and label
 * first. It then passes the image request to waitForLayout, whose block reads the view's width to
 * pick the image URL. Every holder this delegate creates shares the one Glide request manager and
 * click listener it was given.
 */
package de.syvorix.mobile.base.ui.common.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.avoidCaching
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.fadeIn
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.BigTeaserItem
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.ui.common.ViewsKt.setItemLabel
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator

/**
 * Open, and the layout is a constructor parameter, so subclasses and callers can reuse this
 * binding with another layout; that layout must still contain item_big_image.
 */
open class BigTeaserItemDelegate(
    private val glide: GlideRequests,
    private val onTeaserClickListener: OnTeaserClickListener,
    @LayoutRes private val layout: Int = R.layout.item_big
) : AbsListItemAdapterDelegate<BigTeaserItem, AdapterModel, BigTeaserItemDelegate.ViewHolder>() {

    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int) =
        item is BigTeaserItem

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false),
            onTeaserClickListener,
            glide
        )

    override fun onBindViewHolder(
        item: BigTeaserItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind redoes all fields and restarts the image load, even
        // for a partial update.
        viewHolder.bind(item.teaser)
    }

    open class ViewHolder(itemView: View, onTeaserClickListener: OnTeaserClickListener, private val glide: GlideRequests) :
        TeaserItemViewHolder(itemView, onTeaserClickListener) {

        /**
         * The image view is cast as non-null, so inflating a layout without item_big_image fails
         * here; the other views are looked up as nullable and skipped when absent.
         */
        private val image: OnLaidOutViewDecorator<ImageView> =
            OnLaidOutViewDecorator(itemView.findViewById(R.id.item_big_image) as ImageView)
        private val playIcon: View? = itemView.findViewById(R.id.item_big_play_icon)
        private val label: TextView? = itemView.findViewById(R.id.item_label_text)
        private val topline: TextView? = itemView.findViewById(R.id.item_big_topline)
        private val headline: TextView? = itemView.findViewById(R.id.item_big_headline)
        private val description: TextView? = itemView.findViewById(R.id.item_big_description)
        /**
         * Protected so subclasses of this open holder can reach the subline.
         */
        protected val subline: TextView? = itemView.findViewById(R.id.item_big_subline)
        private val isTablet: Boolean = itemView.context.resources.getBoolean(R.bool.isTablet)

        override fun bind(teaser: Teaser) {
            super.bind(teaser)
            topline?.text = teaser.headline
            headline?.text = teaser.title
            // Hiding an empty or null description also frees its space; the text is still set, so
            // a recycled card does not keep an older teaser's description.
            description?.visibility = if (teaser.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            description?.text = teaser.description
            subline?.text = getFormattedSubline(teaser)
            label?.let { setItemLabel(it, teaser) }
            // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift
            // between video and non-video teasers.
            playIcon?.visibility = if (teaser.type == "video") View.VISIBLE else View.INVISIBLE
            // Teasers that refresh periodically bypass the image cache
            val refreshEnabled = teaser.refreshInterval > 0
            // On a phone whose image view is 1080 px wide, findImageURL receives 1080 and 0.5625;
            // a tablet passes 0.4 instead.
            val aspectRatio = if (isTablet) 0.4f else 0.5625f

            image.waitForLayout {
                fadeIn(avoidCaching(glide.load(
                    ImageUtil.findImageURL(
                        image.view.width,
                        teaser.teaserImage,
                        aspectRatio
                    )
                ), refreshEnabled))
                    .into(image.view)
            }
        }

    }
}
