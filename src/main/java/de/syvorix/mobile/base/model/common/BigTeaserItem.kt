/*
 * Big teaser row with an optional gradient, matched by teaser id; contents count as unchanged only
 * if the inherited check passes and the teaser's refresh interval is zero.
 */
package de.syvorix.mobile.base.model.common

data class BigTeaserItem(
    val teaser: Teaser,
    private val gradient: List<Int> = emptyList(),
    val isStageItem: Boolean = false
) : AdapterModel, GradientModel {
    override fun getGradient(): List<Int> = gradient

    override fun areItemsTheSame(other: AdapterModel): Boolean {
        return other is BigTeaserItem && other.teaser.id == teaser.id
    }

    override fun areContentsTheSame(other: AdapterModel): Boolean {
        val sameObject = super.areContentsTheSame(other)

        return sameObject && canBeCached(teaser)
    }
}
