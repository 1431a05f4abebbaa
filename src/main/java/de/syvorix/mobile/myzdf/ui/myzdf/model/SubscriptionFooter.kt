/*
 * Adapter model for a footer, with a line-separator flag that defaults to true.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.model

import de.syvorix.mobile.base.model.common.AdapterModel

internal data class SubscriptionFooter(
    val hasLineSeparator: Boolean = true
) : AdapterModel
