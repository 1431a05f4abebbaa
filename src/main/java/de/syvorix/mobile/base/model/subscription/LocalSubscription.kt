/*
 * Subscription id and active flag; uid sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package de.syvorix.mobile.base.model.subscription

data class LocalSubscription(val id: String, val active: Boolean) {

    var uid: Long = 0

    companion object {
        const val UID = "uid"
    }
}
