/*
 * Adapter row that wraps one teaser, with a flag for showing its image and an Int gradient list
 * exposed through GradientModel.
 */
package de.syvorix.mobile.base.model.common

data class SmallTeaserItem(
        val teaser: Teaser,
        val showImage: Boolean = true,
        private val gradient: List<Int> = emptyList()
) : AdapterModel, GradientModel {
    override fun getGradient(): List<Int> = gradient

    /**
     * Rows match on teaser id alone, so a teaser whose other fields change still counts as the
     * same item.
     */
    override fun areItemsTheSame(other: AdapterModel): Boolean {
        return other is SmallTeaserItem && other.teaser.id == teaser.id
    }

    /**
     * Unchanged only if the inherited check passes and canBeCached(teaser) is true; otherwise the
     * row counts as changed.
     */
    override fun areContentsTheSame(other: AdapterModel): Boolean =
            super.areContentsTheSame(other) && canBeCached(teaser)
}
