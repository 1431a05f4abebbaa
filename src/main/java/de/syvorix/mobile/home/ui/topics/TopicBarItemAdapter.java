/*
 * List adapter with a single registered delegate, which renders topic bar items and passes clicks
 * on to the given listener. Rows that delegate does not accept have no view type to be drawn with.
 */
package de.syvorix.mobile.home.ui.topics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.home.ui.topics.delegates.TopicBarItemDelegate;

import java.util.List;

public final class TopicBarItemAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

	public TopicBarItemAdapter(OnTopicClickListener onTopicClickListener) {
		super();
		// The raw AdapterDelegate cast lets the delegate be registered under the adapter's list
		// type.
		delegatesManager.addDelegate((AdapterDelegate)
				new TopicBarItemDelegate(onTopicClickListener));
	}
}
