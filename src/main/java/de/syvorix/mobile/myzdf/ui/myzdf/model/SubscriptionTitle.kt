/*
 * Adapter model for a title, held as an Android string resource id instead of as text.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.model

import androidx.annotation.StringRes
import de.syvorix.mobile.base.model.common.AdapterModel

internal data class SubscriptionTitle(
    @StringRes val titleId: Int
) : AdapterModel
