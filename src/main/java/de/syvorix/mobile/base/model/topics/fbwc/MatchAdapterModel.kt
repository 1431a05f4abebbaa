/*
 * Wraps one Match so it can be used where an AdapterModel is expected.
 */
package de.syvorix.mobile.base.model.topics.fbwc

import de.syvorix.mobile.base.model.common.AdapterModel

data class MatchAdapterModel(
        val match: Match
) : AdapterModel
