/*
 * Holds one subscription entry, made of a name, an id and a subscribed flag, and takes part in
 * list diffing through AdapterModel's default comparisons.
 */
package de.syvorix.mobile.base.model.myzdf;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.AdapterModel;

public final class SubscriptionItem implements AdapterModel {
    private final String id;
    private final String name;
    private final boolean subscribed;

    public SubscriptionItem(String name, String id, boolean subscribed) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.name = name;
        this.id = id;
        this.subscribed = subscribed;
    }

    /**
     * This class doesn't override equals, so the whole-object comparison is by identity: two items
     * with equal fields still count as changed.
     */
    public boolean areContentsTheSame(AdapterModel newitem) {
        Intrinsics.checkParameterIsNotNull(newitem, "other");
        return AdapterModel.DefaultImpls.areContentsTheSame(this, newitem);
    }

    /**
     * True for any two SubscriptionItem instances, since only their classes are compared.
     */
    public boolean areItemsTheSame(AdapterModel newitem) {
        Intrinsics.checkParameterIsNotNull(newitem, "other");
        return AdapterModel.DefaultImpls.areItemsTheSame(this, newitem);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSubscribed() {
        return this.subscribed;
    }
}
