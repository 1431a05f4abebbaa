/*
 * Drives the My News list from one mixed list of items, split over three adapter delegates. Topic
 * headers get a text row. Teasers and the breaking-news briefing share the teaser row. Hints, the
 * no-topics state and errors share a message row. A private diff callback lets the async differ
 * match teasers and briefings by teaser id, so a changed teaser is rebound in place. Click
 * handlers call back into the page view: teasers open their sharing URL, and message buttons open
 * topic editing or reload the page state.
 */
package de.syvorix.mobile.ui.mynews.mynewspage.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import de.syvorix.mobile.R
import unnamed.BriefingItem
import unnamed.ErrorItem
import unnamed.MyNewsHintItem
import unnamed.MyNewsPageView
import unnamed.MyNewsTeaserItem
import unnamed.NoTopicsItem
import unnamed.TeaserLayoutStyle
import unnamed.TopicHeaderItem
import unnamed.ViewInflaterKt

/**
 * The rows of My News: each followed topic's title and teasers, the hints, and the states that
 * stand for the whole page (nothing followed, an error). A teaser opens through its link; the
 * states' buttons choose topics or load again.
 */
class TopicsAdapter(page: MyNewsPageView) : AsyncListDifferDelegationAdapter<Any>(DiffCallback) {
    /**
     * The three isForViewType checks accept disjoint item types, so the order in which the
     * delegates are registered does not change which delegate handles an item.
     */
    init {
        delegatesManager
            .addDelegate(HeaderDelegate())
            .addDelegate(TeaserDelegate(page))
            .addDelegate(MessageDelegate(page))
    }

    private object DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * A teaser and a briefing count as the same row when their teaser ids match, even if other
         * fields differ, and areContentsTheSame then decides whether to rebind. A teaser and a
         * briefing with equal ids never match, because both items must have the same type. Headers
         * and message items are matched by equals.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is MyNewsTeaserItem && newItem is MyNewsTeaserItem -> oldItem.teaser.id == newItem.teaser.id
            oldItem is BriefingItem && newItem is BriefingItem -> oldItem.teaser.id == newItem.teaser.id
            else -> oldItem == newItem
        }

        /**
         * Contents are compared with equals on Any, and the lint suppression covers that. Any
         * difference seen by the items' equals rebinds the row.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    /**
     * One plain holder type serves all three delegates. Binding looks up the child views from
     * itemView each time.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class HeaderDelegate : AbsListItemAdapterDelegate<TopicHeaderItem, Any, Holder>() {
        override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is TopicHeaderItem

        override fun onCreateViewHolder(parent: ViewGroup) =
            Holder(ViewInflaterKt.inflateView(parent, R.layout.item_my_news_header, parent, false))

        /**
         * The root of the header layout must be a TextView, because itemView is cast to it
         * directly.
         */
        override fun onBindViewHolder(item: TopicHeaderItem, holder: Holder, payloads: MutableList<Any>) {
            (holder.itemView as TextView).text = item.title
        }
    }

    private class TeaserDelegate(private val page: MyNewsPageView) : AbsListItemAdapterDelegate<Any, Any, Holder>() {
        override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) =
            item is MyNewsTeaserItem || item is BriefingItem

        override fun onCreateViewHolder(parent: ViewGroup) =
            Holder(ViewInflaterKt.inflateView(parent, R.layout.item_my_news_teaser, parent, false))

        override fun onBindViewHolder(item: Any, holder: Holder, payloads: MutableList<Any>) {
            // isForViewType admits only teasers and briefings, so the cast in the elvis fallback
            // always meets a BriefingItem.
            val teaser = (item as? MyNewsTeaserItem)?.teaser ?: (item as BriefingItem).teaser
            val view = holder.itemView
            view.findViewById<TextView>(R.id.myNewsTeaserHeadline).apply {
                // A briefing shows a fixed breaking-news label instead of its own headline. A
                // teaser with an empty headline hides this view.
                text = if (item is BriefingItem) view.resources.getString(R.string.my_news_breaking_news) else teaser.headline
                isVisible = text.isNotEmpty()
            }
            view.findViewById<TextView>(R.id.myNewsTeaserTitle).text = teaser.title
            // Briefings carry no bookmark flag, so they always hide the bookmark marker.
            view.findViewById<View>(R.id.myNewsTeaserBookmarked).isVisible = (item as? MyNewsTeaserItem)?.isBookmarked == true
            // The listener is set again on each bind, so a recycled holder opens the teaser it
            // shows now, not the one it showed before.
            view.setOnClickListener { TeaserLayoutStyle.openLink(page, teaser.sharingUrl) }
        }
    }

    private class MessageDelegate(private val page: MyNewsPageView) : AbsListItemAdapterDelegate<Any, Any, Holder>() {
        override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) =
            item is MyNewsHintItem || item === NoTopicsItem || item is ErrorItem

        override fun onCreateViewHolder(parent: ViewGroup) =
            Holder(ViewInflaterKt.inflateView(parent, R.layout.item_my_news_message, parent, false))

        override fun onBindViewHolder(item: Any, holder: Holder, payloads: MutableList<Any>) {
            val message = holder.itemView.findViewById<TextView>(R.id.myNewsMessageText)
            val button = holder.itemView.findViewById<Button>(R.id.myNewsMessageButton)
            // Visibility is reset on every bind because holders are recycled. A view that last
            // showed the Empty hint must show its button again when it shows another message.
            button.isVisible = item !is MyNewsHintItem.Empty
            when (item) {
                NoTopicsItem -> {
                    message.setText(R.string.my_news_no_topics)
                    button.setText(R.string.my_news_choose_topics)
                    button.setOnClickListener { page.showTopicsEdit() }
                }
                is ErrorItem -> {
                    message.setText(R.string.my_news_error)
                    button.setText(R.string.my_news_retry)
                    // Retry goes through the page's refreshState, not directly through a view
                    // model.
                    button.setOnClickListener { page.refreshState() }
                }
                is MyNewsHintItem.Empty -> message.setText(R.string.my_news_empty)
                is MyNewsHintItem.BreakingNews -> {
                    message.setText(R.string.my_news_breaking_news_hint)
                    button.setText(R.string.my_news_choose_topics)
                    // The order matters here: dropLoadingItems runs on the page's view model
                    // first, and only then does topic editing open.
                    button.setOnClickListener { page.getViewModel().dropLoadingItems(); page.showTopicsEdit() }
                }
            }
        }
    }
}
