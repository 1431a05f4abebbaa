package de.syvorix.mobile.search.ui.search.content;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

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
public final class SearchContentAdapter extends e_2<List<? extends AdapterModel>> {

  public SearchContentAdapter(
      final GlideRequests glideRequests,
      final OnTeaserClickListener onTeaserClickListener
  ) {
    super();

    j.b(glideRequests, "glideRequests");
    j.b(onTeaserClickListener, "onTeaserClickListener");

    // Each delegate claims only its own model type, so any new kind of row in the search list
    // needs its delegate registered here too. Teasers use the shared delegate with the given image
    // loader and click listener.
    delegatesManager.a((c_2)new SmallTeaserItemDelegate(
        glideRequests, onTeaserClickListener, 0, 4, null
    ));
    delegatesManager.a((c_2)new SearchEmptyItemDelegate());
    delegatesManager.a((c_2)new SearchLoadingItemDelegate());
    delegatesManager.a((c_2)new HeadingItemDelegate());
  }
}
