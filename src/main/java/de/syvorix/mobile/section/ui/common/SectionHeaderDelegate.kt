/*
 * Renders SectionHeader items of a mixed AdapterModel list as a header row with a teaser image and
 * a headline. The adapter picks this delegate by the item's type, inflates the row once per view
 * holder, and then calls bind for each item. bind sets the headline at once but loads the image
 * only after layout.
 */
package de.syvorix.mobile.section.ui.common

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.fadeIn
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.SectionHeader
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator
import de.syvorix.mobile.section.R

class SectionHeaderDelegate : AbsListItemAdapterDelegate<SectionHeader, AdapterModel, SectionHeaderDelegate.ViewHolder>() {

    override fun isForViewType(item: AdapterModel, items: List<AdapterModel>, position: Int): Boolean {
        return item is SectionHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout params resolve against it.
        return ViewHolder(inflater.inflate(R.layout.item_topic_header, parent, false))
    }

    override fun onBindViewHolder(item: SectionHeader, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image: OnLaidOutViewDecorator<ImageView> = OnLaidOutViewDecorator(itemView.findViewById(R.id.topic_overview_header_iv))
        private val headlineTextView: TextView = itemView.findViewById(R.id.topic_overview_headline_tv)

        fun bind(item: SectionHeader) {
            // Waits for layout so that the view's width is known; ImageUtil picks the image URL
            // from that width, and before layout the width would be zero.
            image.waitForLayout {
                fadeIn(Glide.with(itemView.context)
                        .load(ImageUtil.findImageURL(image.view.width, item.teaserImage)))
                        .into(image.view)
            }
            // The text does not depend on layout, so it is set right away, outside the deferred
            // block.
            headlineTextView.text = item.headline
        }

    }

}
