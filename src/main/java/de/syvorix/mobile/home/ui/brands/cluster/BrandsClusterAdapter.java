package de.syvorix.mobile.home.ui.brands.cluster;

import b.d.b.j;

import com.hannesdorfmann.adapterdelegates3.c_2;
import com.hannesdorfmann.adapterdelegates3.e_2;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.base.ui.common.delegate.SmallVerticalTeaserItemDelegate;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Adapter for the teasers inside one cluster. It registers only SmallVerticalTeaserItemDelegate,
 * so any other model type in its list has no delegate to render it.
 */
public final class BrandsClusterAdapter extends e_2<List<? extends AdapterModel>> {

    public BrandsClusterAdapter(@NotNull GlideRequests glide, @NotNull OnTeaserClickListener onTeaserClickListener) {
        j.b(glide, "glide");
        j.b(onTeaserClickListener, "onTeaserClickListener");

        delegatesManager.a((c_2) new SmallVerticalTeaserItemDelegate(glide, onTeaserClickListener));
    }

}
