package de.syvorix.mobile.home.ui.topics;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.d_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.ui.common.delegate.AlertTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.BigStageTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.BigTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.HeadingItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;
import de.syvorix.mobile.base.ui.topics.FollowTopicItemDelegate;
import de.syvorix.mobile.base.ui.topics.PanoramaItemDelegate;
import de.syvorix.mobile.base.ui.topics.PanoramaLinkItemDelegate;
import de.syvorix.mobile.home.ui.topics.delegates.MatchbarClusterDelegate;
import de.syvorix.mobile.home.ui.topics.delegates.PersonItemDelegate;
import de.syvorix.mobile.home.ui.topics.delegates.TopicBarClusterDelegate;

import java.util.List;

import org.c.a.g;

/**
 * One delegate per kind of topics-screen row.
 */
public final class TopicsAdapter extends e_2<List<? extends AdapterModel>> {

    /**
     * "now" reaches only the matchbar delegate. The teaser listener serves teaser, panorama-link,
     * person and alert rows. The topic listener serves the topic bar and follow-topic rows.
     */
    public TopicsAdapter(g now,
                         GlideRequests glide,
                         OnTeaserClickListener onTeaserClickListener,
                         OnTopicClickListener onTopicClickListener,
                         OnMatchClickListener onMatchClickListener) {
        super();
        d_2<List<? extends AdapterModel>> delegatesManager = this.delegatesManager;
        delegatesManager.a((c_2) new TopicBarClusterDelegate(onTopicClickListener));
        delegatesManager.a((c_2) new HeadingItemDelegate());
        delegatesManager.a((c_2) new BigStageTeaserItemDelegate(glide, onTeaserClickListener));
        // Big teasers here use the "extra" card layout, not their default one.
        delegatesManager.a((c_2) new BigTeaserItemDelegate(glide, onTeaserClickListener, R.layout.item_big_cardview_extra));
        delegatesManager.a((c_2) new SmallTeaserItemDelegate(glide, onTeaserClickListener, 0, 4, null));
        delegatesManager.a((c_2) new FollowTopicItemDelegate(onTopicClickListener));
        delegatesManager.a((c_2) new PanoramaItemDelegate(glide));
        delegatesManager.a((c_2) new PanoramaLinkItemDelegate(onTeaserClickListener));
        delegatesManager.a((c_2) new PersonItemDelegate(glide, onTeaserClickListener));
        delegatesManager.a((c_2)new AlertTeaserItemDelegate(onTeaserClickListener));
        delegatesManager.a((c_2)
                new MatchbarClusterDelegate(now, glide, onMatchClickListener));
    }
}
