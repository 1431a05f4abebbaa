/*
 * Helpers that tie an adapter data observer's registration to a lifecycle, unregistering it when
 * the owner is destroyed, and that replace a delegation adapter's items and then refresh the whole
 * list.
 */
package de.syvorix.mobile.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.bindAdapterObserver(
    lifecycleOwner: LifecycleOwner,
    observer: RecyclerView.AdapterDataObserver
) {
    registerAdapterDataObserver(observer)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@bindAdapterObserver.unregisterAdapterDataObserver(observer)
        }
    })
}

fun <T : List<*>> ListDelegationAdapter<T>.setItemsAndNotify(list: T) {
    items = list
    // Every item is rebound, because no difference from the previous list is computed.
    notifyDataSetChanged()
}
