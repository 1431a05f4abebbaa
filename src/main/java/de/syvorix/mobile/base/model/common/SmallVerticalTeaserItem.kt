/*
 * Adapter row for a single teaser that is identified by its teaser id.
 */
package de.syvorix.mobile.base.model.common

data class SmallVerticalTeaserItem(
        val teaser: Teaser
) : AdapterModel {
    override fun areItemsTheSame(other: AdapterModel): Boolean {
        return other is SmallVerticalTeaserItem && other.teaser.id == teaser.id
    }

    /**
     * Any teaser for which canBeCached is false always counts as changed, whatever the inherited
     * check says.
     */
    override fun areContentsTheSame(other: AdapterModel): Boolean =
            super.areContentsTheSame(other) && canBeCached(teaser)
}
