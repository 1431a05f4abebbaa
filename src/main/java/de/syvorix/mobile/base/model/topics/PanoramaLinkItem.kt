/*
 * Wraps a teaser and a lastItem flag as an adapter list entry whose identity and content checks
 * depend on the teaser.
 */
package de.syvorix.mobile.base.model.topics

import de.syvorix.mobile.base.model.common.AdapterModel
import de.syvorix.mobile.base.model.common.Teaser
import de.syvorix.mobile.base.model.common.canBeCached

data class PanoramaLinkItem(
  val teaser: Teaser,
  val lastItem: Boolean,
) : AdapterModel {

  /**
   * Items are matched by the id of their teaser.
   */
  override fun areItemsTheSame(other: AdapterModel): Boolean =
    other is PanoramaLinkItem &&
        other.teaser.id == this.teaser.id
  /**
   * Needs both the default check and canBeCached(teaser), so an uncacheable teaser always counts
   * as changed.
   */
  override fun areContentsTheSame(other: AdapterModel): Boolean =
    super.areContentsTheSame(other) && canBeCached(teaser)
}
