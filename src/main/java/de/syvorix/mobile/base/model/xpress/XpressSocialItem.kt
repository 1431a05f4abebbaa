/*
 * Wraps one teaser as a social list entry for diffing.
 */
package de.syvorix.mobile.base.model.xpress

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.canBeCached

data class XpressSocialItem(
        val teaser: Teaser
) : AdapterModel {
    /**
     * A large or small item with the same teaser id still counts as different.
     */
    override fun areItemsTheSame(other: AdapterModel): Boolean = other is XpressSocialItem && other.teaser.id == teaser.id

    /**
     * Also needs canBeCached(teaser) to be true.
     */
    override fun areContentsTheSame(other: AdapterModel): Boolean = super.areContentsTheSame(other) && canBeCached(teaser)

}
