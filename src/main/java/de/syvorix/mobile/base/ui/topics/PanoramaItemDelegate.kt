/*
 * Renders PanoramaTeaserItem entries in a list built on an adapter delegate. isForViewType claims
 * an item by its type, and onCreateViewHolder inflates the panorama layout and gives each holder
 * the shared GlideRequests. onBindViewHolder passes only the item's cluster to the holder. The
 * holder sets headline and description at once, but waits for its image view's layout before
 * loading, because the image URL is chosen by the view's pixel width.
 */
package de.syvorix.mobile.base.ui.topics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.images.ZDFGlideModuleKt.fadeIn
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Cluster
import de.syvorix.mobile.base.model.topics.PanoramaTeaserItem
import de.syvorix.mobile.base.ui.common.ClusterItemViewHolder
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator

/**
 * Delegate for rendering a Panorama teaser
 */
class PanoramaItemDelegate(private val glide: GlideRequests) : AbsListItemAdapterDelegate<PanoramaTeaserItem, AdapterModel, PanoramaItemDelegate.ViewHolder>() {

    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean {
        return item is PanoramaTeaserItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_panorama_extra, parent, false)
        return ViewHolder(rootView, glide)
    }

    override fun onBindViewHolder(item: PanoramaTeaserItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item.cluster)
    }


    class ViewHolder(itemView: View, private val glide: GlideRequests) : ClusterItemViewHolder(itemView) {

        val image: OnLaidOutViewDecorator<ImageView>
        /**
         * Headline and description are nullable, so a layout without these ids still binds, and
         * the safe calls below then skip them.
         */
        val headline: TextView?
        val description: TextView?

        init {
            image = OnLaidOutViewDecorator(itemView.findViewById<ImageView>(R.id.item_panorama_image))
            headline = itemView.findViewById(R.id.item_panorama_headline)
            description = itemView.findViewById(R.id.item_panorama_description)
        }

        override fun bind(cluster: Cluster) {
            super.bind(cluster)
            headline?.text = cluster.headline
            description?.text = cluster.text

            // The width read here goes to ImageUtil.findImageURL without a fallbackWidth, so a
            // width of 0 or less yields a null URL. Images are matched against the default 16:9
            // ratio.
            image.waitForLayout {
                val imageUrl = ImageUtil.findImageURL(image.view.width, cluster.teaserImage)
                fadeIn(glide.load(imageUrl)).into(image.view)
            }
        }
    }
}
