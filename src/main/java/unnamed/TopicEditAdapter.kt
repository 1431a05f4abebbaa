/*
 * Models the topics edit dialog as a sealed set of rows: topic, header, filter switch and error.
 * An AsyncListDifferDelegationAdapter shows them. Each row type has its own adapter delegate that
 * inflates and binds its layout. The delegates take callbacks for follow toggles, the filter
 * switch and retry, so the dialog's owner does the work. The public constructor starts with an
 * empty delegates manager, so the delegates must be added to delegatesManager before items are
 * submitted, or no delegate matches a row.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import de.syvorix.common.model.remote.Teaser
import de.syvorix.mobile.R

/** A row of the topics edit dialog. */
sealed class TopicEditItem {
    /** A topic that can be followed, and whether it is. */
    data class Topic(@JvmField val teaser: Teaser, @JvmField val isFollowed: Boolean) : TopicEditItem()

    /**
     * A section title that fills the whole row.
     */
    data class Header(@JvmField val title: String) : TopicEditItem()

    /** The switch that shows only the followed topics. */
    data class Filter(@JvmField val filterFollowing: Boolean) : TopicEditItem()

    /**
     * Holds the load failure. The row shows a fixed message, not the throwable's text.
     */
    data class Error(@JvmField val error: Throwable) : TopicEditItem()
}

/** The topics edit dialog's rows, from the delegates added to [delegatesManager]. */
class TopicEditAdapter private constructor(
    diffCallback: DiffCallback,
    @JvmField val delegatesManager: AdapterDelegatesManager<List<TopicEditItem>>,
) : AsyncListDifferDelegationAdapter<TopicEditItem>(diffCallback, delegatesManager) {
    /**
     * Callers reach the delegates manager afterwards through the delegatesManager field.
     */
    constructor(diffCallback: DiffCallback) : this(diffCallback, AdapterDelegatesManager())

    /** Rows of the same topic are the same row. */
    class DiffCallback : DiffUtil.ItemCallback<TopicEditItem>() {
        // Topics match by teaser id, so a follow change keeps the same row and only rebinds it.
        // Every other row type matches any row of its own class: for example, an old Header("A")
        // and a new Header("B") count as the same row with changed contents.
        override fun areItemsTheSame(oldItem: TopicEditItem, newItem: TopicEditItem): Boolean =
            if (oldItem is TopicEditItem.Topic && newItem is TopicEditItem.Topic) oldItem.teaser.id == newItem.teaser.id
            else oldItem::class == newItem::class

        // Uses data-class equality. For a Topic, both teaser and isFollowed must be equal, so
        // flipping isFollowed causes a rebind. Teaser's own equals decides the rest.
        override fun areContentsTheSame(oldItem: TopicEditItem, newItem: TopicEditItem): Boolean = oldItem == newItem
    }
}

/**
 * One plain holder serves every row type. The delegates look up their views by id on each bind
 * instead of caching them.
 */
class TopicEditHolder(view: View) : RecyclerView.ViewHolder(view)

/** A topic with its button to follow or unfollow it. */
class TopicAdapterDelegate(private val onToggle: (TopicEditItem.Topic) -> Unit) :
    AbsListItemAdapterDelegate<TopicEditItem.Topic, TopicEditItem, TopicEditHolder>() {
    override fun isForViewType(item: TopicEditItem, items: MutableList<TopicEditItem>, position: Int) = item is TopicEditItem.Topic

    override fun onCreateViewHolder(parent: ViewGroup) =
        TopicEditHolder(ViewInflaterKt.inflateView(parent, R.layout.item_topic_edit, parent, false))

    override fun onBindViewHolder(item: TopicEditItem.Topic, holder: TopicEditHolder, payloads: MutableList<Any>) {
        holder.itemView.findViewById<TextView>(R.id.topicEditTitle).text = item.teaser.title
        holder.itemView.findViewById<Button>(R.id.topicEditFollow).apply {
            // The label shows the action, not the state: a followed topic offers unfollow.
            setText(if (item.isFollowed) R.string.topics_edit_unfollow else R.string.topics_edit_follow)
            // The listener captures the item from this bind, so a tap reports isFollowed as it was
            // at that bind. A new list with the flipped value rebinds the row and replaces the
            // listener.
            setOnClickListener { onToggle(item) }
        }
    }
}

/**
 * The header layout's root must be a TextView, because bind casts itemView to one.
 */
class HeaderAdapterDelegate : AbsListItemAdapterDelegate<TopicEditItem.Header, TopicEditItem, TopicEditHolder>() {
    override fun isForViewType(item: TopicEditItem, items: MutableList<TopicEditItem>, position: Int) = item is TopicEditItem.Header

    override fun onCreateViewHolder(parent: ViewGroup) =
        TopicEditHolder(ViewInflaterKt.inflateView(parent, R.layout.item_my_news_header, parent, false))

    override fun onBindViewHolder(item: TopicEditItem.Header, holder: TopicEditHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).text = item.title
    }
}

/** The switch that shows only the followed topics. */
class FilterAdapterDelegate(private val onFilterFollowing: (Boolean) -> Unit) :
    AbsListItemAdapterDelegate<TopicEditItem.Filter, TopicEditItem, TopicEditHolder>() {
    override fun isForViewType(item: TopicEditItem, items: MutableList<TopicEditItem>, position: Int) = item is TopicEditItem.Filter

    override fun onCreateViewHolder(parent: ViewGroup) =
        TopicEditHolder(ViewInflaterKt.inflateView(parent, R.layout.item_topic_edit_filter, parent, false))

    override fun onBindViewHolder(item: TopicEditItem.Filter, holder: TopicEditHolder, payloads: MutableList<Any>) {
        (holder.itemView as CompoundButton).apply {
            // Removes the old listener before setting isChecked. Without this, restoring the state
            // on bind or on a recycled row would report a change to onFilterFollowing. Only
            // changes after the new listener is set reach the callback.
            setOnCheckedChangeListener(null)
            isChecked = item.filterFollowing
            setOnCheckedChangeListener { _, checked -> onFilterFollowing(checked) }
        }
    }
}

/** The topics could not be loaded; its button loads them again. */
class ErrorAdapterDelegate(private val onRetry: () -> Unit) :
    AbsListItemAdapterDelegate<TopicEditItem.Error, TopicEditItem, TopicEditHolder>() {
    override fun isForViewType(item: TopicEditItem, items: MutableList<TopicEditItem>, position: Int) = item is TopicEditItem.Error

    /**
     * Reuses the My News message layout, which must contain the myNewsMessageText and
     * myNewsMessageButton ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        TopicEditHolder(ViewInflaterKt.inflateView(parent, R.layout.item_my_news_message, parent, false))

    override fun onBindViewHolder(item: TopicEditItem.Error, holder: TopicEditHolder, payloads: MutableList<Any>) {
        holder.itemView.findViewById<TextView>(R.id.myNewsMessageText).setText(R.string.topics_edit_error)
        holder.itemView.findViewById<Button>(R.id.myNewsMessageButton).apply {
            setText(R.string.my_news_retry)
            // Only the callback reloads; this row does not change itself when tapped.
            setOnClickListener { onRetry() }
        }
    }
}
