/*
 * Shows XpressSocialItem entries as a social-media quote card: date, the quoted user's name as
 * title, the quote text, a platform icon and a label. The delegate claims items by type, inflates
 * item_xpress_social and binds the item's teaser. The holder finds its views once and resets them
 * on each bind. The icon comes from a fixed set of three logo strings, and the title's top margin
 * grows only when the teaser has a label, as with the small title in the large Xpress card.
 */
package de.syvorix.mobile.home.ui.xpress.delegates

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.xpress.XpressSocialItem
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.ui.common.ViewsKt.setItemLabel
import de.syvorix.mobile.base.util.formatTime
import de.syvorix.mobile.home.R

/**
 * Passes its click listener to each holder it creates, so taps on the card reach the same listener
 * as the other Xpress cards.
 */
class XpressSocialItemDelegate(val onTeaserClickListener: OnTeaserClickListener)
    : AbsListItemAdapterDelegate<XpressSocialItem, AdapterModel, XpressSocialItemDelegate.ViewHolder>() {

    /**
     * Decides by the item's runtime type alone; list and position play no part.
     */
    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean {
        return item is XpressSocialItem
    }

    override fun onBindViewHolder(item: XpressSocialItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item.teaser)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The view is not attached here, since the RecyclerView adds it itself.
        val view: View = inflater.inflate(R.layout.item_xpress_social, parent, false)
        return ViewHolder(view, onTeaserClickListener)
    }

    class ViewHolder(item: View, onTeaserClickListener: OnTeaserClickListener)
        : TeaserItemViewHolder(item, onTeaserClickListener) {

        private val itemDate: TextView
        private val title: TextView
        private val text: TextView
        private val iconSocial: ImageView
        private val itemLabel: TextView

        init {
            itemDate = item.findViewById(R.id.xpress_item_date)
            title = item.findViewById(R.id.xpress_title)
            text = item.findViewById(R.id.xpress_item_text)
            iconSocial = item.findViewById(R.id.xpress_icon_social)
            // Looked up through itemView, the same root view passed to the base holder as item.
            itemLabel = itemView.findViewById(R.id.xpress_item_label)
        }

        override fun bind(teaser: Teaser) {
            super.bind(teaser)

            itemDate.text = teaser.date.formatTime()

            // Title and body come from the social quote fields, not from the teaser's title and
            // description.
            title.text = teaser.socialMediaQuoteUserName

            text.text = teaser.socialMediaQuoteText

            // Only these three values set an icon. Null or any other value leaves the icon empty,
            // so a recycled holder does not keep the drawable of the previous teaser.
            iconSocial.setImageDrawable(null)
            if (teaser.socialMediaQuoteLogo != null) {
                // Matching is exact and case-sensitive; for example "Twitter" matches no branch
                // and leaves the cleared icon empty.
                when (teaser.socialMediaQuoteLogo) {
                    "twitter" -> iconSocial.setImageResource(R.drawable.ic_twitter)
                    "instagram" -> iconSocial.setImageResource(R.drawable.ic_instagram)
                    "facebook" -> iconSocial.setImageResource(R.drawable.ic_facebook)
                }
            }

            setItemLabel(itemLabel, teaser)

            // Top offset is 0 without a label, otherwise the xpress_small_title_top_offset
            // dimension in pixels. It is worked out on every bind, so a recycled holder loses an
            // offset set for an earlier teaser.
            var topOffset = 0
            if (teaser.hasLabel()) {
                topOffset = itemView.context.resources.getDimensionPixelOffset(R.dimen.xpress_small_title_top_offset)
            }

            // Only ConstraintLayout params are changed. Left, right and bottom margins are kept
            // and only the top one is replaced. Setting the params back makes the title lay out
            // again.
            if (title.layoutParams is ConstraintLayout.LayoutParams) {
                val params = title.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(params.leftMargin, topOffset, params.rightMargin, params.bottomMargin)
                title.layoutParams = params
            }
        }

    }
}
