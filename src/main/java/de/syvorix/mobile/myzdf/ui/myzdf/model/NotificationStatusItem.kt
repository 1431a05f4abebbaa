/*
 * Adapter model carrying a single active flag for a notification status row.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.model

import de.syvorix.mobile.base.model.common.AdapterModel

internal data class NotificationStatusItem(
    val active: Boolean
) : AdapterModel
