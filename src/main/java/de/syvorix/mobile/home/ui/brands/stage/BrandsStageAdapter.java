/*
 * Shows each AdapterModel of the stage list as a page through a single delegate,
 * BigTeaserItemDelegate, which binds it into the big card layout.
 */
package de.syvorix.mobile.home.ui.brands.stage;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.ui.common.delegate.BigTeaserItemDelegate;

import java.util.List;

/**
 * The pages of the brands stage, one BigTeaserItem each.
 */
public final class BrandsStageAdapter extends ListDelegationAdapter<List<AdapterModel>> {

  public BrandsStageAdapter(GlideRequests glide, OnTeaserClickListener onTeaserClickListener) {
    // The raw cast lets this delegate join the manager for List<AdapterModel>. It is the only
    // delegate, so every item in the list has to be one it accepts.
    delegatesManager.addDelegate((AdapterDelegate) new BigTeaserItemDelegate(glide, onTeaserClickListener, R.layout.item_big_cardview));
  }
}
