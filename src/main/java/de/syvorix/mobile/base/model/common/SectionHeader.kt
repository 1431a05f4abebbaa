/*
 * Adapter row that pairs an optional headline with optional teaser images keyed by Int.
 */
package de.syvorix.mobile.base.model.common

data class SectionHeader(
        val teaserImage: Map<Int, TeaserImage>?,
        val headline: String?
) : AdapterModel
