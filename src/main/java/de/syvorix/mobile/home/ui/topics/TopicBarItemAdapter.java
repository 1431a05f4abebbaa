package de.syvorix.mobile.home.ui.topics;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.home.ui.topics.delegates.TopicBarItemDelegate;

import java.util.List;

/**
 * Holds only topic-bar items, and every tap is passed straight to the given topic listener.
 */
public final class TopicBarItemAdapter extends e_2<List<? extends AdapterModel>> {

	public TopicBarItemAdapter(OnTopicClickListener onTopicClickListener) {
		super();
		delegatesManager.a((c_2)
				new TopicBarItemDelegate(onTopicClickListener));
	}
}
