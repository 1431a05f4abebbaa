/*
 * Renders SmallTeaserItem entries as compact rows in an AdapterDelegates list, following the same
 * flow as the big teaser. isForViewType selects the item, and onCreateViewHolder inflates the
 * configurable layout. onBindViewHolder forwards the teaser together with the item's showImage
 * flag. The holder's two-argument bind runs the base bind and fills text, the video badge and the
 * label. It requests an image only when showImage is true, inside waitForLayout, so that the
 * view's width can choose the URL.
 */
package de.syvorix.mobile.base.ui.common.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.avoidCaching
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.fadeIn
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.SmallTeaserItem
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.ui.common.ViewsKt.setItemLabel
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator

class SmallTeaserItemDelegate(
    private val glide: GlideRequests,
    private val onTeaserClickListener: OnTeaserClickListener,
    @LayoutRes private val layout: Int = R.layout.item_small
) : AbsListItemAdapterDelegate<SmallTeaserItem, AdapterModel, SmallTeaserItemDelegate.ViewHolder>() {

    override fun isForViewType(item: AdapterModel, items: List<AdapterModel>, position: Int) =
        item is SmallTeaserItem

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false),
            onTeaserClickListener,
            glide
        )

    override fun onBindViewHolder(
        item: SmallTeaserItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // showImage comes from the list item rather than the teaser, so the same teaser can be
        // shown with or without a picture.
        viewHolder.bind(item.teaser, item.showImage)
    }

    open class ViewHolder(itemView: View, onTeaserClickListener: OnTeaserClickListener, private val glide: GlideRequests) :
        TeaserItemViewHolder(itemView, onTeaserClickListener) {

        private val topline: TextView? = itemView.findViewById(R.id.item_small_topline)
        private val headline: TextView? = itemView.findViewById(R.id.item_small_headline)
        private val subline: TextView? = itemView.findViewById(R.id.item_small_subline)
        /**
         * Cast as non-null, so any layout passed in must contain item_small_image; the other views
         * may be absent and are then skipped.
         */
        private val image: OnLaidOutViewDecorator<ImageView> =
            OnLaidOutViewDecorator(itemView.findViewById(R.id.item_small_image) as ImageView)
        private val video: ImageView? = itemView.findViewById(R.id.item_small_video)
        private val label: TextView? = itemView.findViewById(R.id.item_small_label)
        private val isTablet: Boolean = itemView.context.resources.getBoolean(R.bool.isTablet)

        /**
         * This is an overload, not an override. It still calls the one-argument base bind first,
         * so the base class binds the teaser before the fields below are filled.
         */
        fun bind(teaser: Teaser, showImage: Boolean) {
            super.bind(teaser)
            topline?.text = teaser.headline
            headline?.text = teaser.title
            subline?.text = getFormattedSubline(teaser)
            // The isVisible setter maps false to GONE, so non-video rows give up the badge's
            // space.
            video?.isVisible = "video" == teaser.type
            // Visibility is set on every bind, so a recycled row that showed an image earlier is
            // hidden when showImage is false.
            image.view.isVisible = showImage

            // Teasers that refresh periodically bypass the image cache
            val refreshEnabled = teaser.refreshInterval > 0

            // With showImage false, no request is made, and the width lookup and findImageURL are
            // skipped.
            if (showImage) {
                image.waitForLayout {

                    // The ratio is chosen inside the block. A phone row with a 400 px wide image
                    // asks findImageURL for 400 and 1.125; a tablet passes 0.5625.
                    val aspectRatio = if (isTablet) 0.5625f else 1.125f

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

            // The label is set last, through the shared setItemLabel helper, and only when the
            // layout has a label view.
            label?.let { setItemLabel(it, teaser) }
        }
    }
}
