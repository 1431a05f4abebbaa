/*
 * An adapter delegate that renders the banner row of a bookmark list for DefaultBookmarkListItem
 * entries. onCreateViewHolder inflates the banner layout and checks each required child view in
 * turn, building a BannerBinding only when all of them are present. onBindViewHolder then sizes
 * the row by orientation and shows its label. Each holder wires the banner button to a click
 * listener built from the enclosing delegate.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.R

class FollowBannerDelegate constructor(val clickHandler: FollowBannerViewModel) :
    AbsListItemAdapterDelegate<DefaultBookmarkListItem, BookmarkListItem, FollowBannerDelegate.FollowBannerViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): FollowBannerViewHolder {
        val view = ViewInflaterKt.inflateView(viewGroup, R.layout.banner, viewGroup, false)
        // id of the first required view that is missing from the layout
        var id = R.id.banner_button
        // Views are checked in a fixed order (button, text, image, space, label), and id is moved
        // on before each check so that it always names the view being looked for.
        val button = ViewBindings.findChildViewById<View>(view, R.id.banner_button) as Button?
        if (button != null) {
            id = R.id.banner_text
            if ((ViewBindings.findChildViewById<View>(view, R.id.banner_text) as TextView?) != null) {
                id = R.id.banner_image
                if ((ViewBindings.findChildViewById<View>(view, R.id.banner_image) as ImageView?) != null) {
                    // The root itself must be a ConstraintLayout; if it is not, this cast throws
                    // ClassCastException before the space and label are checked.
                    val layout = view as ConstraintLayout
                    if ((ViewBindings.findChildViewById<View>(view, R.id.banner_space) as Space?) != null) {
                        val label = ViewBindings.findChildViewById<View>(view, R.id.banner_label) as TextView?
                        if (label != null) {
                            // The same root layout fills both the first and second argument, and
                            // the button and label complete the binding.
                            val binding = BannerBinding(layout, button, layout, label)
                            return FollowBannerViewHolder(binding)
                        }
                        id = R.id.banner_label
                    } else {
                        id = R.id.banner_space
                    }
                }
            }
        }
        // Reached when any required view is missing; e.g. if the image is absent, id is still
        // banner_image, so that resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Claims every DefaultBookmarkListItem regardless of its position or the surrounding items.
     */
    override fun isForViewType(item: BookmarkListItem, items: MutableList<BookmarkListItem>, position: Int): Boolean =
        item is DefaultBookmarkListItem

    override fun onBindViewHolder(
        item: DefaultBookmarkListItem,
        viewHolder: FollowBannerViewHolder,
        payloads: MutableList<Any>
    ) {

        // Orientation is read from a boolean resource, so it follows the resource qualifier in
        // effect for the current configuration.
        val isLandscape = viewHolder.itemView.resources.getBoolean(R.bool.isLandscape)
        val container = viewHolder.binding.container
        val params = container.layoutParams as RecyclerView.LayoutParams
        // In landscape the row wraps its content; otherwise it takes the parent's full height.
        params.height =
            if (isLandscape) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the params is what makes the view apply the changed height.
        container.layoutParams = params

        with(viewHolder.binding) {
            // The label is made visible on every bind, whatever the item holds.
            label.isVisible = true
        }

    }

    inner class FollowBannerViewHolder(
        val binding: BannerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once when the holder is created, not on each bind, and it
            // receives the delegate rather than the bound item.
            binding.button.setOnClickListener(FollowBannerClickListener(this@FollowBannerDelegate))
        }
    }
}
