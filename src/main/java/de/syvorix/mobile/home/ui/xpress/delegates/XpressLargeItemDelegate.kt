/*
 * Shows XpressLargeItem entries from a mixed AdapterModel list as a large teaser card: date, small
 * headline, title, an optional image, description, video icon and label. For each item the
 * adapter-delegates library calls isForViewType. It then builds a holder from item_xpress_large in
 * onCreateViewHolder and passes the item's teaser to ViewHolder.bind in onBindViewHolder. The
 * delegate gives its Glide requests and click listener to every holder it creates. bind sets each
 * view again on every call, because holders are reused for other items.
 */
package de.syvorix.mobile.home.ui.xpress.delegates

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.fadeIn
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.xpress.XpressLargeItem
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.ui.common.ViewsKt.setItemLabel
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator
import de.syvorix.mobile.base.util.formatTime
import de.syvorix.mobile.home.R

/**
 * Keeps the Glide requests and click listener only to hand them to each new ViewHolder; it holds
 * no state for any single item.
 */
class XpressLargeItemDelegate constructor(private val glide: GlideRequests, private val onTeaserClickListener: OnTeaserClickListener)
    : AbsListItemAdapterDelegate<XpressLargeItem, AdapterModel, XpressLargeItemDelegate.ViewHolder>() {

    /**
     * Decides by the item's runtime type alone, so every XpressLargeItem gets this layout whatever
     * its position.
     */
    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean {
        return item is XpressLargeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the view itself; passing the parent
        // still lets the layout params resolve against it.
        val view: View = inflater.inflate(R.layout.item_xpress_large, parent, false)
        return ViewHolder(view, onTeaserClickListener, glide)
    }

    override fun onBindViewHolder(item: XpressLargeItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item.teaser)
    }

    /**
     * Looks up its child views once when created, so bind only assigns values.
     */
    class ViewHolder(itemView: View, onTeaserClickListener: OnTeaserClickListener, private val glide: GlideRequests)
        : TeaserItemViewHolder(itemView, onTeaserClickListener), View.OnClickListener {

        private val itemDate: TextView
        private val smallTitle: TextView
        private val title: TextView
        /**
         * Wrapped so bind can hold back the image request until the view has a measured width.
         */
        private val image: OnLaidOutViewDecorator<ImageView>
        private val text: TextView
        private val iconVideo: ImageView
        private val itemLabel: TextView

        init {
            itemDate = itemView.findViewById(R.id.xpress_item_date)
            smallTitle = itemView.findViewById(R.id.xpress_item_title_small)
            title = itemView.findViewById(R.id.xpress_title)
            image = OnLaidOutViewDecorator(itemView.findViewById(R.id.xpress_item_image))
            text = itemView.findViewById(R.id.xpress_item_text)
            iconVideo = itemView.findViewById(R.id.xpress_icon_video)
            itemLabel = itemView.findViewById(R.id.xpress_item_label)
        }

        override fun bind(teaser: Teaser) {
            super.bind(teaser)
            itemDate.text = teaser.date.formatTime()
            smallTitle.text = teaser.headline
            title.text = teaser.title

            when {
                // Visibility is set in both branches because a recycled holder may last have shown
                // a teaser with or without an image; GONE also frees the image's space.
                teaser.hasImage() -> {
                    image.view.visibility = View.VISIBLE
                    // The image URL depends on the view width, so wait until the view is laid out
                    image.waitForLayout {
                        // findImageURL picks the URL from the measured width and the teaser image,
                        // and into() starts the load on the view.
                        fadeIn(glide.load(ImageUtil.findImageURL(image.view.width, teaser.teaserImage)))
                            .into(image.view)
                    }
                }
                else -> image.view.visibility = View.GONE
            }

            text.text = teaser.description
            // Only a type exactly equal to "video" shows the icon; any other string or null hides
            // it.
            iconVideo.visibility = if ("video" == teaser.type) View.VISIBLE else View.GONE

            setItemLabel(itemLabel, teaser)

            // Top margin of the small title is 0 without a label, otherwise the
            // xpress_small_title_top_offset dimension in pixels. It is worked out on every bind,
            // so a recycled holder drops an offset set for an earlier labelled teaser.
            var topOffset = 0
            if (teaser.hasLabel()) {
                topOffset = itemView.context.resources.getDimensionPixelOffset(R.dimen.xpress_small_title_top_offset)
            }

            // The margin changes only when the small title sits in a ConstraintLayout. The left,
            // right and bottom margins are kept and only the top one is replaced. Setting the
            // params back makes the view request a new layout.
            if (smallTitle.layoutParams is ConstraintLayout.LayoutParams) {
                val params = smallTitle.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(params.leftMargin, topOffset, params.rightMargin, params.bottomMargin)
                smallTitle.layoutParams = params
            }
        }

    }
}
