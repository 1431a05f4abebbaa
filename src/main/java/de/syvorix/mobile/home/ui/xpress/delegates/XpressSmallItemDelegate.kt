/*
 * Shows XpressSmallItem entries as a compact teaser row with date, small headline, title, video
 * icon and label, with no image or description. The delegate claims items by type, inflates
 * item_xpress_small and binds the item's teaser. The holder finds its views once and sets them on
 * every bind. For video teasers the title carries a StartMarginSpan sized from the video icon's
 * width plus its right inset.
 */
package de.syvorix.mobile.home.ui.xpress.delegates

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.xpress.XpressSmallItem
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.ui.common.ViewsKt.setItemLabel
import de.syvorix.mobile.base.util.StartMarginSpan
import de.syvorix.mobile.base.util.formatTime
import de.syvorix.mobile.home.R

/**
 * Needs only the click listener, because this layout loads no images.
 */
class XpressSmallItemDelegate(private val onTeaserClickListener: OnTeaserClickListener)
    : AbsListItemAdapterDelegate<XpressSmallItem, AdapterModel, XpressSmallItemDelegate.ViewHolder>() {

    /**
     * Decides by the item's runtime type alone; list and position play no part.
     */
    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean {
        return item is XpressSmallItem
    }

    override fun onBindViewHolder(item: XpressSmallItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item.teaser)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_xpress_small, parent, false)
        // The view is not attached here, since the RecyclerView adds it itself.
        return ViewHolder(view, onTeaserClickListener)
    }

    class ViewHolder(item: View, onTeaserClickListener: OnTeaserClickListener)
        : TeaserItemViewHolder(item, onTeaserClickListener) {

        private val itemDate: TextView
        private val smallTitle: TextView
        private val title: TextView
        private val iconVideo: ImageView
        private val itemLabel: TextView

        init {
            itemDate = item.findViewById(R.id.xpress_item_date)
            smallTitle = item.findViewById(R.id.xpress_item_title_small)
            title = item.findViewById(R.id.xpress_title)
            iconVideo = item.findViewById(R.id.xpress_icon_video)
            itemLabel = item.findViewById(R.id.xpress_item_label)
        }

        override fun bind(teaser: Teaser) {
            super.bind(teaser)

            itemDate.text = teaser.date.formatTime()

            smallTitle.text = teaser.headline

            // Computed once because it drives both the icon's visibility and the title's span.
            val isVideo = "video" == teaser.type
            iconVideo.visibility = if (isVideo) View.VISIBLE else View.GONE

            if (isVideo) {
                // Both dimensions are read as pixel sizes and added; for example a 24 px icon with
                // an 8 px inset gives a 32 px margin.
                val leftMargin = itemView.resources.getDimensionPixelSize(R.dimen.xpress_video_icon_width) + itemView.resources.getDimensionPixelSize(R.dimen.xpress_video_icon_right_inset)
                val marginSpan = StartMarginSpan(1, leftMargin)
                val spannableString = SpannableString(teaser.title)
                // The span runs from 0 to the string's length, so it covers the whole title.
                spannableString.setSpan(marginSpan, 0, spannableString.length, 0)
                title.text = spannableString
            } else {
                // Non-video teasers get the plain string, so a recycled holder drops any span set
                // for an earlier video teaser.
                title.text = teaser.title
            }

            // Applied to both video and non-video teasers, after the title is set.
            setItemLabel(itemLabel, teaser)
        }

    }
}
