/*
 * Field-less AdapterModel whose type alone identifies a row. Both comparison methods throw on a
 * null argument and otherwise defer to AdapterModel's default implementations, so it adds no
 * equality rules of its own.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.model;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.AdapterModel;

/**
 * A [AdapterModel] which is a view type for an empty [BookmarkTeaserItem].
 */
public final class EmptyBookmarkTeaserItem implements AdapterModel {
    @Override
    public boolean areContentsTheSame(AdapterModel other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return AdapterModel.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(AdapterModel other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return AdapterModel.DefaultImpls.areItemsTheSame(this, other);
    }
}
