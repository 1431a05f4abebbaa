package de.syvorix.mobile.base.push

import io.reactivex.Completable
import io.reactivex.Flowable
import android.app.Activity
import android.app.Dialog
import de.syvorix.mobile.base.model.subscription.PushSubscription

/**
 * Subscriptions are keyed by category string, and getFallbackSubscription covers categories with
 * no matching UI item. updateSubscription ignores the notification permission unless
 * ignoreNotificationPermission is passed as false, because the default is true. Callers wanting
 * the device permission respected must opt in explicitly.
 */
interface PushManagerContract {

  /**
   * Synchronize remote push notification with local database values.
   */
  fun synchronizeWithRemote(): Completable

  /**
   * Gets a list of all subscriptions for the current app user.
   */
  fun getUserSubscriptions(): Flowable<List<PushSubscription>>

  /**
   * Gets a fallback dummy when UI item is not found.
   * @param category The category to find in fallback list.
   */
  fun getFallbackSubscription(category: String): PushSubscription

  /**
   * Updates a specific subscription and makes sure that local database
   * value are persisted through the remote backend.
   * @param category The push notification category.
   * @param pushEnabled true if push should be enabled, otherwise false.
   * @param ignoreNotificationPermission whether the notification permission is ignored, defaults to true.
   */
  fun updateSubscription(
    category: String,
    pushEnabled: Boolean,
    ignoreNotificationPermission: Boolean = true
  ): Completable

  /**
   * Returns true if push notifications are supported, otherwise false.
   */
  fun isPushSupported(): Boolean

  /**
   * Creates a dialog that is shown, if user has disabled push notifications on device.
   * @param activity The app activity.
   */
  fun createUserPermissionDialog(activity: Activity): Dialog

  /**
   * Prompts the user for push notification permission.
   * @param activity The app activity.
   */
  fun promptUserPermissionDialog(activity: Activity): Dialog
}
