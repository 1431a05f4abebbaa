/*
 * An AdapterDelegate for PanoramaLinkItem rows that inflates the panorama link layout and binds
 * the item's teaser into it. Its ViewHolder extends TeaserItemViewHolder and receives the click
 * listener when it is created. It adds only the title text on top of what the parent's bind does
 * with the teaser.
 */
package de.syvorix.mobile.base.ui.topics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.topics.PanoramaLinkItem
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder

/**
 * Renders a PanoramaLinkItem as a link with the teaser's title; a click opens the teaser.
 */
class PanoramaLinkItemDelegate(private val onTeaserClickListener: OnTeaserClickListener) :
    AbsListItemAdapterDelegate<PanoramaLinkItem, AdapterModel, PanoramaLinkItemDelegate.ViewHolder>() {

    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean =
        item is PanoramaLinkItem

    /**
     * The listener goes into each holder when it is created, since TeaserItemViewHolder takes it
     * in its constructor, so onBindViewHolder has nothing to set up for clicks.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_panorama_link, parent, false), onTeaserClickListener)

    override fun onBindViewHolder(item: PanoramaLinkItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item.teaser)
    }

    class ViewHolder(itemView: View, onTeaserClickListener: OnTeaserClickListener) : TeaserItemViewHolder(itemView, onTeaserClickListener) {
        /**
         * The title view is looked up once per holder and reused on every bind.
         */
        private val title: TextView = itemView.findViewById(R.id.item_panorama_link_title)

        override fun bind(teaser: Teaser) {
            // The parent binds the teaser first, and this holder then fills in only its own title
            // view.
            super.bind(teaser)
            title.text = teaser.title
        }
    }
}
