/*
 * Forwards a new Firebase push token to Zendesk messaging, but only when chat and chat push are
 * both enabled.
 */
package co.fentetia.support.chat.push

import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.firebase.TokenSender
import javax.inject.Inject
import zendesk.messaging.android.push.PushNotifications

public class SupportChatTokenSender @Inject constructor(
    private val isChatEnabled: Boolean,
    private val arePushNotificationsEnabled: Boolean,
    tokenUpdater: ZendeskTokenUpdater,
) : TokenSender {
    override fun sendToken(newToken: String): Boolean {
        if (isChatEnabled && arePushNotificationsEnabled) {
            // Logic to send the token to Zendesk
            try {
                PushNotifications.updatePushNotificationToken(newToken)
            } catch (e: Exception) {
                ExceptionLogger.reportException(this, e, "Failed to update Zendesk token")
                // A failing update is reported and returned as false, so the caller sees the token
                // as not sent. False is also returned when either flag is off.
                return false
            }
            return true
        }
        return false
    }
}
