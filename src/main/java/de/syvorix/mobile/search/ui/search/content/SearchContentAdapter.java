/*
 * Renders the mixed list of adapter models on the search content screen by registering four
 * delegates with the list delegation adapter's delegates manager. For each item, the manager picks
 * the registered delegate whose view-type check accepts it. This lets small teasers, an empty
 * state, a loading row and headings share one RecyclerView.
 */
package de.syvorix.mobile.search.ui.search.content;

import kotlin.jvm.internal.Intrinsics;
import de.syvorix.mobile.base.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.HeadingItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;
import de.syvorix.mobile.search.ui.search.content.delegate.SearchEmptyItemDelegate;
import de.syvorix.mobile.search.ui.search.content.delegate.SearchLoadingItemDelegate;

import java.util.List;

/**
 *
 * The adapter for the [SearchContentFragment].
 *
 */
public final class SearchContentAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

  public SearchContentAdapter(
      final GlideRequests glideRequests,
      final OnTeaserClickListener onTeaserClickListener
  ) {
    super();

    // These checks throw before any delegate is built, so a missing dependency fails at
    // construction rather than on the first bind.
    Intrinsics.checkParameterIsNotNull(glideRequests, "glideRequests");
    Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");

    // Teasers get the shared small item layout together with the image requests and click listener
    // passed in.
    delegatesManager.addDelegate((AdapterDelegate)new SmallTeaserItemDelegate(
        glideRequests, onTeaserClickListener, R.layout.item_small
    ));
    // The empty and loading delegates need no dependencies, and each one accepts only its own
    // model type.
    delegatesManager.addDelegate((AdapterDelegate)new SearchEmptyItemDelegate());
    delegatesManager.addDelegate((AdapterDelegate)new SearchLoadingItemDelegate());
    delegatesManager.addDelegate((AdapterDelegate)new HeadingItemDelegate());
  }
}
