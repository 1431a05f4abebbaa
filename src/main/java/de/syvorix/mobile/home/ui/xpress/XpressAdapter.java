/*
 * Assembles the Xpress list adapter by registering eight item delegates, so one RecyclerView can
 * mix several kinds of rows. When an item needs a row, the inherited delegate manager asks each
 * delegate in turn whether it handles that item, and the first match creates and binds the row.
 * The four constructor arguments go only to the delegates that need them. Clicks, filter choices
 * and scroll button taps therefore leave the list through those listeners, not through the
 * adapter.
 */
package de.syvorix.mobile.home.ui.xpress;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.R;
import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.AlertTeaserItemDelegate;
import de.syvorix.mobile.base.ui.common.delegate.SmallTeaserItemDelegate;
import de.syvorix.mobile.home.ui.xpress.delegates.OnFilterSelectedListener;
import de.syvorix.mobile.home.ui.xpress.delegates.XpressBigTeaserItemDelegate;
import de.syvorix.mobile.home.ui.xpress.delegates.XpressFilterItemDelegate;
import de.syvorix.mobile.home.ui.xpress.delegates.XpressLargeItemDelegate;
import de.syvorix.mobile.home.ui.xpress.delegates.XpressScrollButtonItemDelegate;
import de.syvorix.mobile.home.ui.xpress.delegates.XpressSmallItemDelegate;
import de.syvorix.mobile.home.ui.xpress.delegates.XpressSocialItemDelegate;
import de.syvorix.mobile.home.ui.xpress.model.OnScrollButtonClickListener;

import java.util.List;

public final class XpressAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {
    public XpressAdapter(GlideRequests glide, OnTeaserClickListener onTeaserClickListener, OnFilterSelectedListener onFilterSelectedListener,
                         OnScrollButtonClickListener onScrollButtonClickListener) {
        // Each check throws at once if the caller passed null, naming that parameter, before any
        // delegate is built.
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
        Intrinsics.checkParameterIsNotNull(onFilterSelectedListener, "onFilterSelectedListener");
        Intrinsics.checkParameterIsNotNull(onScrollButtonClickListener, "onScrollButtonClickListener");

        // Registration order fixes each delegate's view type index and the order in which
        // delegates are tried for an item.
        this.delegatesManager.addDelegate((AdapterDelegate) new XpressLargeItemDelegate(glide, onTeaserClickListener));
        this.delegatesManager.addDelegate((AdapterDelegate) new XpressSmallItemDelegate(onTeaserClickListener));
        this.delegatesManager.addDelegate((AdapterDelegate) new XpressSocialItemDelegate(onTeaserClickListener));
        this.delegatesManager.addDelegate((AdapterDelegate) new XpressFilterItemDelegate(onFilterSelectedListener));
        this.delegatesManager.addDelegate((AdapterDelegate) new XpressBigTeaserItemDelegate(glide, onTeaserClickListener));
        this.delegatesManager.addDelegate((AdapterDelegate) new AlertTeaserItemDelegate(onTeaserClickListener));
        // Unlike the other delegates, this one is also handed a layout resource, the Xpress small
        // teaser layout.
        this.delegatesManager.addDelegate((AdapterDelegate) new SmallTeaserItemDelegate(glide, onTeaserClickListener, R.layout.xpress_small_item_teaser));
        this.delegatesManager.addDelegate((AdapterDelegate) new XpressScrollButtonItemDelegate(onScrollButtonClickListener));
    }
}
