package de.syvorix.mobile.section.ui.overview;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.section.ui.overview.delegates.CategoriesItemDelegate;

import java.util.List;

/**
 * Adapter for the categories overview. It registers a single delegate, so every item is rendered
 * by CategoriesItemDelegate.
 */
public final class CategoriesOverviewAdapter extends e_2<List<? extends AdapterModel>> {

  public CategoriesOverviewAdapter(OnTeaserClickListener onTeaserClickListener) {
    j.b(onTeaserClickListener, "onTeaserClickListener");
    super();
    delegatesManager.a((c_2) new CategoriesItemDelegate(onTeaserClickListener));
  }
}
