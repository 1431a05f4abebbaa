/*
 * Marker row for the search list's loading state. Both diff checks defer to the AdapterModel
 * interface defaults, so it compares with other rows by those shared rules.
 */
package de.syvorix.mobile.search.model;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.common.AdapterModel;

import java.io.Serializable;

public final class SearchLoadingAdapterModel implements AdapterModel, Serializable {
	
	@Override
	public boolean areItemsTheSame(AdapterModel other) {
		// A null other throws before any comparison runs.
		Intrinsics.checkParameterIsNotNull(other, "other");
		return AdapterModel.DefaultImpls.areItemsTheSame(this, other);
	}
	
	@Override
	public boolean areContentsTheSame(AdapterModel other) {
		Intrinsics.checkParameterIsNotNull(other, "other");
		return AdapterModel.DefaultImpls.areContentsTheSame(this, other);
	}
	
}
