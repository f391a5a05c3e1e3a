/*
 * Routes Firebase push messages to Zendesk messaging when support chat and chat push are both
 * enabled. handleMessage asks the Zendesk SDK whether the payload is one it should display. If so,
 * it shows the notification with the held context and returns true; otherwise it returns false,
 * leaving the message unclaimed.
 */
package co.fentetia.support.chat.push

import co.fentetia.firebase.PushMessageHandler
import com.google.firebase.messaging.RemoteMessage
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

public class SupportChatPushMessageHandler(
    private val supportPushHandler: ZendeskPushHandlerImpl,
    private val isChatEnabled: Boolean,
    private val arePushNotificationsEnabled: Boolean,
) : PushMessageHandler {
    public override val priority: Int
        get() = 100

    override fun handleMessage(remoteMessage: RemoteMessage): Boolean {
        if (isChatEnabled && arePushNotificationsEnabled) {
            // Handle the push message using the Zendesk SDK
            val responsibility = PushNotifications.shouldBeDisplayed(remoteMessage.data)
            when (responsibility) {
                PushResponsibility.MESSAGING_SHOULD_DISPLAY -> {
                    PushNotifications.displayNotification(supportPushHandler.context, remoteMessage.data)
                    return true
                }

                else -> {}
            }
        }
        // This is reached when either flag is off or when Zendesk reports any responsibility other
        // than MESSAGING_SHOULD_DISPLAY.
        return false
    }
}
