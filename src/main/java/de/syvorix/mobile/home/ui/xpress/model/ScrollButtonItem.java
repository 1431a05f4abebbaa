/*
 * Adapter model with no fields whose two comparison methods reject a null argument and then defer
 * to AdapterModel's shared default implementations.
 */
package de.syvorix.mobile.home.ui.xpress.model;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.AdapterModel;

public final class ScrollButtonItem implements AdapterModel {

    @Override
    public boolean areContentsTheSame(AdapterModel other) {
        // A null argument raises an exception before any delegation.
        Intrinsics.checkParameterIsNotNull(other, "other");
        return AdapterModel.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(AdapterModel other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return AdapterModel.DefaultImpls.areItemsTheSame(this, other);
    }
}
