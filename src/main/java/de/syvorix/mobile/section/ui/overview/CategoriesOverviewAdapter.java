/*
 * Adapter for the category overview list. Its only registered delegate is CategoriesItemDelegate,
 * so every row comes from that delegate and taps go to the given teaser click listener.
 */
package de.syvorix.mobile.section.ui.overview;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.section.ui.overview.delegates.CategoriesItemDelegate;

import java.util.List;

public final class CategoriesOverviewAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

  public CategoriesOverviewAdapter(OnTeaserClickListener onTeaserClickListener) {
    super();
    // A null listener fails here, before the delegate is created.
    Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
    delegatesManager.addDelegate((AdapterDelegate) new CategoriesItemDelegate(onTeaserClickListener));
  }
}
