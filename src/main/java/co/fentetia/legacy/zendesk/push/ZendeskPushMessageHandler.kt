/*
 * Takes incoming Firebase messages that parse as Zendesk push notifications and hands each one to
 * the push observer, keyed by its id, whose callback displays it. An IllegalArgumentException
 * during parsing or handling yields false, so the message is declined.
 */
package co.fentetia.legacy.zendesk.push

import co.fentetia.core.push.PushObserver
import co.fentetia.firebase.PushMessageHandler
import co.fentetia.atlas.zendesk.push.ZendeskPushNotification
import co.fentetia.legacy.zendesk.push.parser.ZendeskMessageParser
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class ZendeskPushMessageHandler @Inject constructor(
    private val zendeskNotificationDisplayer: ZendeskNotificationDisplayer,
    private val pushObserver: PushObserver,
    private val parser: ZendeskMessageParser
) : PushMessageHandler {

    override val priority: Int = 101

    override fun handleMessage(message: RemoteMessage): Boolean =
        try {
            handleZendeskMessage(parser.parse(message))
            true
        } catch (ignored: IllegalArgumentException) {
            false
        }

    private fun handleZendeskMessage(it: ZendeskPushNotification) {
        // Display happens only when the observer runs this callback.
        pushObserver.observe(it.id.toString()) {
            zendeskNotificationDisplayer.display(it)
        }
    }
}
