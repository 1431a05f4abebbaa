/*
 * Wraps one teaser as a small list entry for diffing.
 */
package de.syvorix.mobile.base.model.xpress

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.canBeCached

data class XpressSmallItem(val teaser: Teaser) : AdapterModel {
    /**
     * Matches only another XpressSmallItem whose teaser id is equal.
     */
    override fun areItemsTheSame(other: AdapterModel): Boolean = other is XpressSmallItem && other.teaser.id == teaser.id

    /**
     * Also fails whenever canBeCached(teaser) returns false.
     */
    override fun areContentsTheSame(other: AdapterModel): Boolean = super.areContentsTheSame(other) && canBeCached(teaser)
}
