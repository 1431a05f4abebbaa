/*
 * Groups several wrapped matches into a single AdapterModel entry.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import de.syvorix.mobile.base.model.common.AdapterModel

data class MatchbarItem(
        val matches: List<MatchAdapterModel>
) : AdapterModel
