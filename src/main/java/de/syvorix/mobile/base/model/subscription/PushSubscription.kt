/*
 * Subscription record that pairs an id and a name with an active flag.
 */
package de.syvorix.mobile.base.model.subscription

data class PushSubscription(
    val id: String,
    val name: String,
    val active: Boolean
)
