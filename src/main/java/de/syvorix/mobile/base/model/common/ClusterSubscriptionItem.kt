/*
 * Adapter row holding a subscription state and an optional aboBrandId.
 */
package de.syvorix.mobile.base.model.common

data class ClusterSubscriptionItem(
    val isSubscribed: Boolean,
    val aboBrandId: String? = null
) : AdapterModel
