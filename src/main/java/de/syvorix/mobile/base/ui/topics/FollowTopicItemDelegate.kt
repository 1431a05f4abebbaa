/*
 * An AdapterDelegate for FollowTopicItem rows: it claims items of that type, inflates the follow
 * layout, and on bind sets the button's activated state and label from isFollowed. A click only
 * passes the item's topic to the listener given at construction. The button changes only when the
 * adapter binds the row again with a new item.
 */
package de.syvorix.mobile.base.ui.topics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.syvorix.mobile.base.R
import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.topics.FollowTopicItem
import de.syvorix.mobile.base.ui.common.OnTopicClickListener

/**
 * Renders a FollowTopicItem as a follow button, activated while the topic is followed; a click
 * follows or unfollows the topic.
 */
class FollowTopicItemDelegate(private val onTopicClickListener: OnTopicClickListener) :
    AbsListItemAdapterDelegate<FollowTopicItem, AdapterModel, FollowTopicItemDelegate.ViewHolder>() {

    /**
     * This type check is the only test, so every FollowTopicItem is drawn by this delegate.
     */
    override fun isForViewType(item: AdapterModel, items: MutableList<AdapterModel>, position: Int): Boolean =
        item is FollowTopicItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_follow_topic, parent, false))

    override fun onBindViewHolder(item: FollowTopicItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.button.isActivated = item.isFollowed
        holder.button.setText(if (item.isFollowed) R.string.topic_unfollow else R.string.topic_follow)
        // The click listener is set again on each bind, so a recycled holder reports the topic of
        // the item it shows now and not the one it showed before.
        holder.button.setOnClickListener { onTopicClickListener.onTopicSubscriptionClicked(item.topic) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The button is looked up once when the holder is created, not on every bind.
         */
        val button: TextView = itemView.findViewById(R.id.item_follow_topic_button)
    }
}
