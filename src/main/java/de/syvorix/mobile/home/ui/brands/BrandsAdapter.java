/*
 * Builds the list adapter for the brands screen by registering four item delegates with the
 * inherited delegates manager, so each list entry is drawn by the delegate that claims its model
 * type. The stage and cluster delegates share the image loader and teaser click listener, the
 * alert teaser delegate also gets the teaser listener, and only the subscription delegate receives
 * the subscription listener.
 */
package de.syvorix.mobile.home.ui.brands;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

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

public final class BrandsAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

    public BrandsAdapter(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener,
                         @NotNull SubscriptionClickListener onSubscriptionClickListener) {
        // These checks throw before any delegate is built, so no delegate ever holds a null
        // dependency.
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");
        Intrinsics.checkParameterIsNotNull(onSubscriptionClickListener, "onSubscriptionClickListener");

        // Each addDelegate call without an explicit view type takes the next free view type
        // number, so this order fixes the numbers; the raw casts let the typed delegates fit the
        // manager's element type.
        delegatesManager.addDelegate((AdapterDelegate) new BrandsStageItemDelegate(glide, onTeaserClickListener));
        delegatesManager.addDelegate((AdapterDelegate) new BrandsClusterItemDelegate(glide, onTeaserClickListener));
        delegatesManager.addDelegate((AdapterDelegate) new ClusterSubscriptionItemDelegate(onSubscriptionClickListener));
        delegatesManager.addDelegate((AdapterDelegate) new AlertTeaserItemDelegate(onTeaserClickListener));
    }

}
