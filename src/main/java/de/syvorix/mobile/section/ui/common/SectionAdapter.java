package de.syvorix.mobile.section.ui.common;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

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

/**
 * List adapter for section screens. Each item type is rendered by one of the delegates registered
 * in the constructor.
 */
public final class SectionAdapter extends e_2<List<? extends AdapterModel>> {
  public SectionAdapter(GlideRequests glideRequests, OnTeaserClickListener onTeaserClickListener, OnTopicClickListener onTopicClickListener) {
    j.b(glideRequests, "glideRequests");
    j.b(onTeaserClickListener, "onTeaserClickListener");
    j.b(onTopicClickListener, "onTopicClickListener");
    super();
    delegatesManager.a((c_2) new HeadingItemDelegate());
    // Big teasers are given the extra card layout explicitly. Small teasers below are not given a
    // layout.
    delegatesManager.a((c_2) new BigTeaserItemDelegate(glideRequests, onTeaserClickListener, R.layout.item_big_cardview_extra));
    // small teasers use the delegate's default layout
    delegatesManager.a((c_2) new SmallTeaserItemDelegate(glideRequests, onTeaserClickListener, 0, 4, null));
    delegatesManager.a((c_2) new SectionHeaderDelegate());
    // Topic-follow items report clicks to onTopicClickListener. All teaser-like delegates share
    // onTeaserClickListener.
    delegatesManager.a((c_2) new FollowTopicItemDelegate(onTopicClickListener));
    delegatesManager.a((c_2) new PanoramaItemDelegate(glideRequests));
    delegatesManager.a((c_2) new PanoramaLinkItemDelegate(onTeaserClickListener));
    delegatesManager.a((c_2) new AlertTeaserItemDelegate(onTeaserClickListener));
  }
}
