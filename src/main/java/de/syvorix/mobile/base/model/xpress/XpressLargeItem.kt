/*
 * Wraps one teaser as a large list entry for diffing.
 */
package de.syvorix.mobile.base.model.xpress

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.canBeCached

data class XpressLargeItem(val teaser: Teaser) : AdapterModel {

    /**
     * Same entry means same class and equal teaser id.
     */
    override fun areItemsTheSame(other: AdapterModel): Boolean = other is XpressLargeItem && other.teaser.id == teaser.id

    /**
     * Also requires canBeCached(teaser) to return true.
     */
    override fun areContentsTheSame(other: AdapterModel): Boolean = super.areContentsTheSame(other) && canBeCached(teaser)

}
