/*
 * Builds the list adapter for section screens by registering eight item delegates on the inherited
 * delegates manager. Each delegate renders one kind of adapter model. The big teaser, small
 * teaser, panorama link and alert teaser delegates share the teaser click listener. The big
 * teaser, small teaser and panorama delegates share the image request object. Only the
 * follow-topic delegate gets the topic listener.
 */
package de.syvorix.mobile.section.ui.common;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.base.ui.common.delegate.AlertTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.BigTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.HeadingItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;
import de.syvorix.mobile.base.ui.topics.FollowTopicItemDelegate;
import de.syvorix.mobile.base.ui.topics.PanoramaItemDelegate;
import de.syvorix.mobile.base.ui.topics.PanoramaLinkItemDelegate;

import java.util.List;

public final class SectionAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {
  public SectionAdapter(GlideRequests glideRequests, OnTeaserClickListener onTeaserClickListener, OnTopicClickListener onTopicClickListener) {
    super();
    // All three null checks run before any delegate is created, so a null argument throws before
    // anything is registered.
    Intrinsics.checkParameterIsNotNull(glideRequests, "glideRequests");
    Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
    Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");
    // The manager asks the delegates in registration order which one handles an item, so if two
    // delegates could accept the same model, the one added earlier wins.
    delegatesManager.addDelegate((AdapterDelegate) new HeadingItemDelegate());
    // The third argument is the layout resource each teaser delegate inflates for its rows.
    delegatesManager.addDelegate((AdapterDelegate) new BigTeaserItemDelegate(glideRequests, onTeaserClickListener, R.layout.item_big_cardview_extra));
    // small teasers use the delegate's default layout
    delegatesManager.addDelegate((AdapterDelegate) new SmallTeaserItemDelegate(glideRequests, onTeaserClickListener, R.layout.item_small));
    delegatesManager.addDelegate((AdapterDelegate) new SectionHeaderDelegate());
    delegatesManager.addDelegate((AdapterDelegate) new FollowTopicItemDelegate(onTopicClickListener));
    delegatesManager.addDelegate((AdapterDelegate) new PanoramaItemDelegate(glideRequests));
    delegatesManager.addDelegate((AdapterDelegate) new PanoramaLinkItemDelegate(onTeaserClickListener));
    delegatesManager.addDelegate((AdapterDelegate) new AlertTeaserItemDelegate(onTeaserClickListener));
  }
}
