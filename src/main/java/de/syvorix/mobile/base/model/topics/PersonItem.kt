/*
 * Wraps a teaser and a gradient list as an adapter list entry, matched by teaser id.
 */
package de.syvorix.mobile.base.model.topics

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.GradientModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.canBeCached

data class PersonItem(
  val teaser: Teaser,
  private val gradient: List<Int> = listOf(),
): AdapterModel, GradientModel {
  /**
   * Returns an empty list unless a gradient was passed in.
   */
  override fun getGradient(): List<Int> = gradient

  override fun areItemsTheSame(other: AdapterModel): Boolean =
    other is PersonItem && other.teaser.id == teaser.id

  /**
   * Equal only if the default check passes and canBeCached accepts the teaser, so an uncacheable
   * teaser is always reported as changed.
   */
  override fun areContentsTheSame(other: AdapterModel): Boolean =
    super.areContentsTheSame(other) && canBeCached(teaser)
}
