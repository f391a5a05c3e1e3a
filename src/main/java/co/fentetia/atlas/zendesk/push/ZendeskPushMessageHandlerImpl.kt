/*
 * Handles incoming Firebase messages that carry a ticket_id. It asks the Zendesk support object to
 * refresh that request, and only when the refresh fails does it build a ZendeskPushNotification
 * and hand it to the displayer. Messages without a ticket_id are declined.
 */
package co.fentetia.atlas.zendesk.push

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.firebase.PushMessageHandler
import co.fentetia.support.zendesk.presentation.ZendeskPushObserverImpl

import com.google.firebase.messaging.RemoteMessage
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZendeskPushMessageHandlerImpl @Inject constructor(
    private val ticketPushNotificationParser: ZendeskTicketPushNotificationParser,
    private val pushNotificationDisplayer: ZendeskPushNotificationDisplayer,
    private val pushObserver: ZendeskPushObserverImpl,
) : PushMessageHandler {

    override val priority = 102

    /**
     * Returns true for every message with a ticket_id, whether or not a notification is shown. For
     * any other message it returns false and leaves the message unhandled here.
     */
    override fun handleMessage(message: RemoteMessage): Boolean {
        if (message.data["ticket_id"] != null) {
            val ticketId = requireNotNull(message.data["ticket_id"])
            // Reads the title from the data payload but the body from the notification payload,
            // and both default to empty.
            val refreshFailurePostCallback = {
                val notificationTicketId = message.data["ticket_id"]
                    ?: throw IllegalArgumentException("ticketId should not be null in parse method, check #couldBeParsed() before calling this method")
                val title = message.data["title"] ?: ""
                val body = message.notification?.body ?: ""
                val notification = if (title.isEmpty() && body.isEmpty()) {
                    // For example, no title and no body give EmptyNotification. A title alone
                    // gives BasicNotification, and the displayer replaces its empty body with the
                    // fallback text.
                    ZendeskPushNotification.EmptyNotification.instance
                } else {
                    ZendeskPushNotification.BasicNotification(title, body, notificationTicketId)
                }
                pushNotificationDisplayer.show(notification)
            }
            // Show a system notification only when the request could not be refreshed in place
            if (!pushObserver.support.refreshRequest(ticketId, pushObserver.context)) {
                refreshFailurePostCallback()
            }
            return true
        }

        return false
    }
}
