/*
 * Builds the topics feed adapter by registering eleven delegates on the inherited delegates
 * manager, one for each kind of row: topic bar clusters, headings, stage, big and small teasers,
 * follow-topic, panorama, panorama link, person, alert and matchbar clusters. The shared Glide
 * request builder and the click listeners go to the delegates that need them. The given time goes
 * only to the matchbar delegate.
 */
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

public final class TopicsAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

    public TopicsAdapter(LocalDateTime now,
                         GlideRequests glide,
                         OnTeaserClickListener onTeaserClickListener,
                         OnTopicClickListener onTopicClickListener,
                         OnMatchClickListener onMatchClickListener) {
        super();
        // Local alias for the inherited field; every registration below goes to this one manager.
        AdapterDelegatesManager<List<? extends AdapterModel>> delegatesManager = this.delegatesManager;
        // Registration order gives each delegate its view type number, and when two delegates
        // could accept the same item the earlier one is asked first.
        delegatesManager.addDelegate((AdapterDelegate) new TopicBarClusterDelegate(onTopicClickListener));
        delegatesManager.addDelegate((AdapterDelegate) new HeadingItemDelegate());
        delegatesManager.addDelegate((AdapterDelegate) new BigStageTeaserItemDelegate(glide, onTeaserClickListener));
        // Big teasers use the card view layout with extras and small teasers use the small item
        // layout, both from the base module resources.
        delegatesManager.addDelegate((AdapterDelegate) new BigTeaserItemDelegate(glide, onTeaserClickListener, R.layout.item_big_cardview_extra));
        delegatesManager.addDelegate((AdapterDelegate) new SmallTeaserItemDelegate(glide, onTeaserClickListener, R.layout.item_small));
        // Topic clicks reach both this row and the topic bar cluster row above through the same
        // listener.
        delegatesManager.addDelegate((AdapterDelegate) new FollowTopicItemDelegate(onTopicClickListener));
        delegatesManager.addDelegate((AdapterDelegate) new PanoramaItemDelegate(glide));
        delegatesManager.addDelegate((AdapterDelegate) new PanoramaLinkItemDelegate(onTeaserClickListener));
        delegatesManager.addDelegate((AdapterDelegate) new PersonItemDelegate(glide, onTeaserClickListener));
        delegatesManager.addDelegate((AdapterDelegate)new AlertTeaserItemDelegate(onTeaserClickListener));
        // The time value is taken once, when the adapter is constructed, and passed here
        // unchanged.
        delegatesManager.addDelegate((AdapterDelegate)
                new MatchbarClusterDelegate(now, glide, onMatchClickListener));
    }
}
