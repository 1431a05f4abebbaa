package de.syvorix.mobile.myzdf.ui.myzdf.bookmarks;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.SmallVerticalTeaserItemDelegate;
import de.syvorix.mobile.myzdf.ui.myzdf.delegate.EmptyBookmarkTeaserItemDelegate;

import java.util.List;

/**
 * Adapter for the teasers of one bookmark cluster. Items are expected to match one of the two
 * delegates registered below: a small vertical teaser or the empty-bookmark placeholder.
 */
public final class BookmarksAdapter extends e_2<List<? extends AdapterModel>> {
   public BookmarksAdapter(GlideRequests glideRequests, OnTeaserClickListener onTeaserClickListener) {
      super();
      this.delegatesManager.a((c_2)(new SmallVerticalTeaserItemDelegate(glideRequests, onTeaserClickListener)));
      this.delegatesManager.a((c_2)(new EmptyBookmarkTeaserItemDelegate()));
   }
}
