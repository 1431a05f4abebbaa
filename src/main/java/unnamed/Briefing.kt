package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import de.syvorix.mobile.R
import de.syvorix.mobile.ui.settingsdetails.briefing.SettingsBriefingAboViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** The briefing subscriptions' rows: a description, a heading and the briefings. */
data class SubscriptionList(val items: List<Any>)

/** The text that tells what the briefings are. */
object DescriptionItem

/** A heading of the briefing subscriptions. */
data class SectionItem(val titleRes: Int)

/** A row with one action (the messenger briefings). */
data class ActionItem(val titleRes: Int)

/** A paragraph of text (what the messenger briefings are). */
data class InformationContentBlockItem(val textRes: Int)

/** Loads the briefing subscriptions; launched on the view model's dispatcher. */
internal class LoadBriefingBlock(private val model: SettingsBriefingAboViewModel, private val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.load()
        return Unit
    }
}

/** A failed load or switch of the briefings is logged and shown as the list's error. */
internal class BriefingSubscriptionListener(private val viewModel: SettingsBriefingAboViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "error in SettingsBriefingAboViewModel")
        viewModel.items.postValue(Resource.Error(exception))
    }
}

class BriefingViewHolder(view: View) : RecyclerView.ViewHolder(view)

private fun inflate(parent: ViewGroup, layout: Int) = BriefingViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

class DescriptionItemDelegate : AbsListItemAdapterDelegate<DescriptionItem, Any, BriefingViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is DescriptionItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_briefing_description)
    override fun onBindViewHolder(item: DescriptionItem, holder: BriefingViewHolder, payloads: MutableList<Any>) {}
}

class SectionItemDelegate : AbsListItemAdapterDelegate<SectionItem, Any, BriefingViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is SectionItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_push_header)
    override fun onBindViewHolder(item: SectionItem, holder: BriefingViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).setText(item.titleRes)
    }
}

class ActionItemDelegate(private val onClick: (ActionItem) -> Any?) : AbsListItemAdapterDelegate<ActionItem, Any, BriefingViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is ActionItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_disclaimer_action)
    override fun onBindViewHolder(item: ActionItem, holder: BriefingViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as Button).apply {
            setText(item.titleRes)
            setOnClickListener { onClick(item) }
        }
    }
}

class InformationContentBlockItemDelegate : AbsListItemAdapterDelegate<InformationContentBlockItem, Any, BriefingViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is InformationContentBlockItem
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_briefing_description)
    override fun onBindViewHolder(item: InformationContentBlockItem, holder: BriefingViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).setText(item.textRes)
    }
}

/** A briefing row of the given subscribed state: its button, with the given text, hands the row on. */
open class BriefingRowDelegate(
    private val subscribed: Boolean,
    private val actionText: Int,
    private val onClick: (SubscriptionItem) -> Any?,
) : AbsListItemAdapterDelegate<SubscriptionItem, Any, BriefingViewHolder>() {
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is SubscriptionItem && item.subscribed == subscribed
    override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.item_settings_briefing)
    override fun onBindViewHolder(item: SubscriptionItem, holder: BriefingViewHolder, payloads: MutableList<Any>) {
        holder.itemView.findViewById<TextView>(R.id.briefingTitle).text = item.label
        holder.itemView.findViewById<Button>(R.id.briefingAction).apply {
            setText(actionText)
            setOnClickListener { onClick(item) }
        }
    }
}

/** A briefing not subscribed: a click subscribes it. */
class BriefingClickDelegate(onClick: (SubscriptionItem) -> Any?) : BriefingRowDelegate(false, R.string.settings_briefing_subscribe, onClick)

/** A briefing subscribed: its remove button unsubscribes it. */
class BriefingRemoveDelegate(onRemove: (SubscriptionItem) -> Any?) : BriefingRowDelegate(true, R.string.settings_briefing_unsubscribe, onRemove)

/** Rows are the same when they are equal. */
class BriefingItemDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** The briefing subscriptions' rows, each shown by the delegate for its kind. */
class SettingsBriefingAdapter(private val diffCallback: BriefingItemDiff) : ListDelegationAdapter<List<Any>>() {
    @JvmField val delegatesManager: AdapterDelegatesManager<List<Any>> = super.delegatesManager

    fun submit(rows: List<Any>?) {
        items = rows
        notifyDataSetChanged()
    }
}
