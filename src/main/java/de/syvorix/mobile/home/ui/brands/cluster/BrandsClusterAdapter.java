/*
 * Adapter for the nested horizontal list inside one brands cluster row, drawing each entry with
 * the single small vertical teaser delegate and passing the image loader and click listener
 * through to it.
 */
package de.syvorix.mobile.home.ui.brands.cluster;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.SmallVerticalTeaserItemDelegate;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class BrandsClusterAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {

    public BrandsClusterAdapter(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener) {
        Intrinsics.checkParameterIsNotNull(glide, "glide");
        Intrinsics.checkParameterIsNotNull(onTeaserClickListener, "onTeaserClickListener");

        // This is the only delegate registered, so every model in a cluster's list must be one
        // this delegate accepts.
        delegatesManager.addDelegate((AdapterDelegate) new SmallVerticalTeaserItemDelegate(glide, onTeaserClickListener));
    }

}
