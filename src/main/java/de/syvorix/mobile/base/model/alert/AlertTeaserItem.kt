package de.syvorix.mobile.base.model.alert

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.canBeCached

/**
 * Wraps [teaser] for rendering it in a RecyclerView as an AdapterModel item.
 */
data class AlertTeaserItem(val teaser: Teaser) : AdapterModel {
    /**
     * Two items are the same entry when their teaser ids match, whatever else differs.
     */
    override fun areItemsTheSame(other: AdapterModel): Boolean = other is AlertTeaserItem && other.teaser.id == teaser.id

    /**
     * Contents only count as unchanged when the teaser can also be cached; otherwise the row is
     * redrawn.
     */
    override fun areContentsTheSame(other: AdapterModel): Boolean {
        return super.areContentsTheSame(other) && canBeCached(teaser)
    }
}
