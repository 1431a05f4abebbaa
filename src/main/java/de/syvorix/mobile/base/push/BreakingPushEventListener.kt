package de.syvorix.mobile.base.push

import android.content.Context
import com.google.gson.Gson
import com.pelrivo.breakingpush.NotificationEvent
import com.pelrivo.breakingpush.NotificationType
import com.pelrivo.breakingpush.smartnotification.listeners.KonsolePushListener
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import timber.log.Timber

/**
 * Listener that will catch all push SDK inbound events.
 * @property context The current application context.
 */
class BreakingPushEventListener(private val context: Context) : KonsolePushListener {
  /**
   * This method will be called on every push event that will occur.
   */
  override fun onNotificationEvent(
    type: NotificationType?,
    reference: String?,
    eventType: NotificationEvent?,
    eventData: String?,
    dataPayload: String?
  ) {
    // Only clicks are handled; every other push event is ignored, with no logging or navigation.
    if (eventType == NotificationEvent.NOTIFICATION_CLICK) {

      val payload = Gson().fromJson(dataPayload, BreakingPushDataPayload::class.java)

      // Debug push payload when push event is triggered
      Timber.v(
          """
                    BreakingPush:
                    type = $type
                    reference = $reference
                    eventType = $eventType
                    eventData = $eventData
                    dataPayload = $payload
                """.trimIndent()
      )

      // The web target opens only for "news" payloads that carry a sharingUrl; any other type, or
      // a missing URL, falls back to the home screen.
      if (payload != null && payload.type == "news" && payload.sharingUrl != null) {

        // Handle push notification link
        navigate(context, NavigationTarget.WEB, payload.sharingUrl)

      } else {

        // Open app when breaking push was clicked
        navigate(context, NavigationTarget.HOME)

      }
    }
  }

  companion object {

    /**
     * Push SDK type "news".
     */
    private const val TYPE_NEWS = "news"
  }
}
