/*
 * Wraps one filter option as a list entry, and both diff checks just return AdapterModel's default
 * result.
 */
package de.syvorix.mobile.base.model.xpress

import de.syvorix.mobile.base.model.common.AdapterModel

data class XpressFilterItem(
        var xpressFilterOption: XpressFilterOption
) : AdapterModel {

    override fun areItemsTheSame(other: AdapterModel): Boolean {
        return super.areItemsTheSame(other)
    }

    override fun areContentsTheSame(other: AdapterModel): Boolean {
        return super.areContentsTheSame(other)
    }


}
