/*
 * Feeds the push settings list through three adapter delegates, chosen by the row's type: the
 * permission row, the section headings and the subscription switches. Clicks leave through the two
 * constructor callbacks. The permission row gets the shared click listener, and each switch passes
 * its item to the switch callback. New rows arrive through submitList, which replaces the whole
 * list and redraws every row. An optional data observer can be attached to follow these changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import de.syvorix.mobile.R

/** A row of the push settings. */
class PushSettingsViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * All three delegates share this helper. attachToRoot is false because the RecyclerView adds the
 * row itself.
 */
private fun inflate(parent: ViewGroup, layout: Int) = PushSettingsViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

/**
 * The push settings' rows: the permission row (a click opens the system's notification settings),
 * the section headings with their counts, and a switch per channel.
 */
class SettingsPushAdapter(private val onSwitchSettingClick: (SubscriptionItem) -> Any?, private val onUpdateSettingClick: View.OnClickListener) :
    ListDelegationAdapter<List<PushSettingsRow>>() {
    /**
     * Kept so that a later call to setScrollObserver can unregister the previous observer before
     * it adds the new one.
     */
    private var scrollObserver: RecyclerView.AdapterDataObserver? = null

    init {
        delegatesManager.addDelegate(object : AbsListItemAdapterDelegate<PushSettingsItem, PushSettingsRow, PushSettingsViewHolder>() {
            override fun isForViewType(item: PushSettingsRow, items: MutableList<PushSettingsRow>, position: Int) = item is PushSettingsItem
            override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_push_permission)
            override fun onBindViewHolder(item: PushSettingsItem, holder: PushSettingsViewHolder, payloads: MutableList<Any>) {
                // The same listener object is set on every bind and the item is never read, so the
                // listener alone decides what a click does.
                holder.itemView.setOnClickListener(onUpdateSettingClick)
            }
        })
        delegatesManager.addDelegate(object : AbsListItemAdapterDelegate<SectionHeader, PushSettingsRow, PushSettingsViewHolder>() {
            override fun isForViewType(item: PushSettingsRow, items: MutableList<PushSettingsRow>, position: Int) = item is SectionHeader
            override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_push_header)
            override fun onBindViewHolder(item: SectionHeader, holder: PushSettingsViewHolder, payloads: MutableList<Any>) {
                // For example, a heading with count 3 reads "Title (3)". A null count shows the
                // title alone, while a count of 0 still shows "(0)".
                val title = holder.itemView.resources.getString(item.titleRes)
                (holder.itemView as TextView).text = if (item.count == null) title else "$title (${item.count})"
            }
        })
        delegatesManager.addDelegate(object : AbsListItemAdapterDelegate<SubscriptionItem, PushSettingsRow, PushSettingsViewHolder>() {
            override fun isForViewType(item: PushSettingsRow, items: MutableList<PushSettingsRow>, position: Int) = item is SubscriptionItem
            override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_push_subscription)
            override fun onBindViewHolder(item: SubscriptionItem, holder: PushSettingsViewHolder, payloads: MutableList<Any>) {
                (holder.itemView as SwitchCompat).apply {
                    // The old listener is removed first, so setting isChecked on a recycled row
                    // does not report a change to the callback of the previous item.
                    setOnCheckedChangeListener(null)
                    text = item.label
                    isChecked = item.subscribed
                    // The callback receives the item, not the new checked state, because the
                    // lambda ignores both of its arguments.
                    setOnCheckedChangeListener { _, _ -> onSwitchSettingClick(item) }
                }
            }
        })
    }

    fun setScrollObserver(observer: RecyclerView.AdapterDataObserver) {
        // This method keeps at most one observer registered. The previous one is removed first, so
        // calling it twice does not stack observers.
        scrollObserver?.let { unregisterAdapterDataObserver(it) }
        scrollObserver = observer
        registerAdapterDataObserver(observer)
    }

    fun submitList(rows: List<PushSettingsRow>?) {
        // A null list is stored as it is.
        items = rows
        // The whole list is redrawn without diffing. Each change rebinds every row, and the
        // registered observer sees a full data set change.
        notifyDataSetChanged()
    }
}
