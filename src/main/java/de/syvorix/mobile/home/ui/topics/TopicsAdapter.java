package de.syvorix.mobile.home.ui.topics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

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

import org.threeten.bp.LocalDateTime;

/**
 * One delegate per kind of topics-screen row.
 */
public final class TopicsAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

    /**
     * "now" reaches only the matchbar delegate. The teaser listener serves teaser, panorama-link,
     * person and alert rows. The topic listener serves the topic bar and follow-topic rows.
     */
    public TopicsAdapter(LocalDateTime now,
                         GlideRequests glide,
                         OnTeaserClickListener onTeaserClickListener,
                         OnTopicClickListener onTopicClickListener,
                         OnMatchClickListener onMatchClickListener) {
        super();
        AdapterDelegatesManager<List<? extends AdapterModel>> delegatesManager = this.delegatesManager;
        delegatesManager.a((AdapterDelegate) new TopicBarClusterDelegate(onTopicClickListener));
        delegatesManager.a((AdapterDelegate) new HeadingItemDelegate());
        delegatesManager.a((AdapterDelegate) new BigStageTeaserItemDelegate(glide, onTeaserClickListener));
        // Big teasers here use the "extra" card layout, not their default one.
        delegatesManager.a((AdapterDelegate) new BigTeaserItemDelegate(glide, onTeaserClickListener, R.layout.item_big_cardview_extra));
        delegatesManager.a((AdapterDelegate) new SmallTeaserItemDelegate(glide, onTeaserClickListener, 0, 4, null));
        delegatesManager.a((AdapterDelegate) new FollowTopicItemDelegate(onTopicClickListener));
        delegatesManager.a((AdapterDelegate) new PanoramaItemDelegate(glide));
        delegatesManager.a((AdapterDelegate) new PanoramaLinkItemDelegate(onTeaserClickListener));
        delegatesManager.a((AdapterDelegate) new PersonItemDelegate(glide, onTeaserClickListener));
        delegatesManager.a((AdapterDelegate)new AlertTeaserItemDelegate(onTeaserClickListener));
        delegatesManager.a((AdapterDelegate)
                new MatchbarClusterDelegate(now, glide, onMatchClickListener));
    }
}
