/*
 * Builds the adapter for a bookmark cluster's nested list. The constructor registers delegates
 * with the inherited delegates manager, and each item is then rendered by whichever delegate
 * claims its model type.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.bookmarks;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.SmallVerticalTeaserItemDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.EmptyBookmarkTeaserItemDelegate;

import java.util.List;

public final class BookmarksAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {
   public BookmarksAdapter(GlideRequests glideRequests, OnTeaserClickListener onTeaserClickListener) {
      super();
      // Registration order: teaser models get the small vertical teaser holder with the given
      // image requests and click listener, then the placeholder model gets its own holder.
      this.delegatesManager.addDelegate((AdapterDelegate)(new SmallVerticalTeaserItemDelegate(glideRequests, onTeaserClickListener)));
      this.delegatesManager.addDelegate((AdapterDelegate)(new EmptyBookmarkTeaserItemDelegate()));
   }
}
