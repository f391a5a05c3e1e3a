/*
 * Models what a Zendesk push can display: either the shared empty-notification instance or a basic
 * notification with a body and a ticket id.
 */
package co.fentetia.atlas.zendesk.push

sealed class ZendeskPushNotification {
    class EmptyNotification private constructor() : ZendeskPushNotification() {
        companion object {
            val instance = EmptyNotification()
        }
    }

    class BasicNotification(
        title: String,
        val body: String,
        val ticketId: String
    ) : ZendeskPushNotification()
}
