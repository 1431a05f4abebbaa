package de.syvorix.mobile.base.ui.common.delegate;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.BigTeaserItem;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;

import java.util.List;

/** Extension of {@link BigTeaserItemDelegate} for {@link BigTeaserItem}s used as stage items. */
public final class BigStageTeaserItemDelegate extends BigTeaserItemDelegate {

  /**
   * Constructor.
   *
   * @param glide Instance of Glide used for resource management.
   * @param onTeaserClickListener Callback which should be called on clicks on items.
   */
  public BigStageTeaserItemDelegate(
      GlideRequests glide, OnTeaserClickListener onTeaserClickListener) {
    // The card view layout is handed to the base delegate in place of a layout chosen here.
    super(glide, onTeaserClickListener, R.layout.item_big_cardview);
    Intrinsics.checkParameterIsNotNull(glide, "glide");
    Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
  }

  @Override
  protected boolean isForViewType(
      AdapterModel item, List<AdapterModel> items, int position) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    Intrinsics.checkParameterIsNotNull(items, "items");
    // Only stage items match, so a non-stage BigTeaserItem needs another delegate to render it.
    return item instanceof BigTeaserItem && ((BigTeaserItem) item).isStageItem();
  }
}
