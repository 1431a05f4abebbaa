package de.syvorix.mobile.home.ui.brands;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.push.SubscriptionClickListener;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.AlertTeaserItemDelegate;
import de.syvorix.mobile.home.ui.brands.delegates.BrandsClusterItemDelegate;
import de.syvorix.mobile.home.ui.brands.delegates.BrandsStageItemDelegate;
import de.syvorix.mobile.home.ui.brands.delegates.ClusterSubscriptionItemDelegate;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Top-level adapter for the brands screen. Each registered delegate renders one kind of
 * AdapterModel, picked by that delegate's isForViewType check.
 */
public final class BrandsAdapter extends e_2<List<? extends AdapterModel>> {

    public BrandsAdapter(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener,
                         @NotNull SubscriptionClickListener onSubscriptionClickListener) {
        j.b(glide, "glide");
        j.b(onTeaserClickListener, "onTeaserClickListener");
        j.b(onSubscriptionClickListener, "onSubscriptionClickListener");

        // The three delegates from this package each claim a different model type: StageItem,
        // ClusterItem and ClusterSubscriptionItem.
        delegatesManager.a((c_2) new BrandsStageItemDelegate(glide, onTeaserClickListener));
        delegatesManager.a((c_2) new BrandsClusterItemDelegate(glide, onTeaserClickListener));
        delegatesManager.a((c_2) new ClusterSubscriptionItemDelegate(onSubscriptionClickListener));
        delegatesManager.a((c_2) new AlertTeaserItemDelegate(onTeaserClickListener));
    }

}
