/*
 * Shows a person teaser in a topics list as a name, a subline and a circle-cropped image.
 * isForViewType selects items that are PersonItem, and onBindViewHolder passes only their teaser
 * to the ViewHolder. The holder builds on TeaserItemViewHolder, which receives the click listener.
 * The image is loaded once the image view has been laid out, so its measured width can drive the
 * choice of image URL.
 */
package de.syvorix.mobile.home.ui.topics.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.syvorix.mobile.base.images.GlideRequests
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.topics.PersonItem
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener
import de.syvorix.mobile.base.ui.common.TeaserItemViewHolder
import de.syvorix.mobile.base.util.ImageUtil
import de.syvorix.mobile.base.util.OnLaidOutViewDecorator
import de.syvorix.mobile.home.R

/**
 * Delegate for adapters which are able to display [PersonItem] and all of its subclasses.
 */
internal class PersonItemDelegate(
    private val glide: GlideRequests,
    private val onTeaserClickListener: OnTeaserClickListener
) :
    AbsListItemAdapterDelegate<PersonItem, AdapterModel, PersonItemDelegate.ViewHolder>() {

  /**
   * Type check against the wider AdapterModel list, so this delegate can share an adapter with
   * other item kinds.
   */
  override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean =
      item is PersonItem

  override fun onCreateViewHolder(parent: ViewGroup) =
      ViewHolder(
          LayoutInflater.from(parent.context).inflate(
              R.layout.item_topics_person,
              parent,
              false),
          onTeaserClickListener,
          glide)

  /**
   * Payloads are ignored; each bind redraws title, subline and image.
   */
  override fun onBindViewHolder(item: PersonItem, viewHolder: ViewHolder, payloads: MutableList<Any?>) {
    viewHolder.bind(item.teaser)
  }

  internal class ViewHolder(
      itemView: View,
      onTeaserClickListener: OnTeaserClickListener,
      private val glide: GlideRequests
  ) : TeaserItemViewHolder(itemView, onTeaserClickListener) {

    /**
     * Wraps the image view so loading can be delayed until the view has a size.
     */
    val image: OnLaidOutViewDecorator<ImageView> =
        OnLaidOutViewDecorator(itemView.findViewById(R.id.item_topics_person_image))
    val name: TextView = itemView.findViewById(R.id.item_topics_person_name)
    val subline: TextView = itemView.findViewById(R.id.item_topics_person_subline)

    override fun bind(teaser: Teaser) {
      // The base holder is bound first, then this holder fills its own views.
      super.bind(teaser)
      name.text = teaser.title
      subline.text = teaser.headline
      // The URL is picked inside the callback, where image.view.width holds the laid-out width
      // rather than a width read at bind time.
      image.waitForLayout {
        glide
            .load(ImageUtil.findImageURL(image.view.width, teaser.teaserImage, 1f))
            .transform(CircleCrop())
            .into(image.view)
      }
    }
  }
}
