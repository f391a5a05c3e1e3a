/*
 * Claims push messages that the parser recognises and reports whether it took each one. For a
 * claimed message, a key is pulled from its data and registered with the push observer. The
 * observer's callback then parses the message and sends the result to the displayer method that
 * matches its variant.
 */
package co.fentetia.atlas.zendesk.push

import android.annotation.SuppressLint

import co.fentetia.messaging.MessageHandler
import co.fentetia.push.observer.PushObserver

import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

class ZendeskPushMessageHandler
@Inject
constructor(
    private val parser: ZendeskPushParser,
    private val displayer: ZendeskPushNotificationDisplayer,
    private val pushObserver: PushObserver,
) : MessageHandler {
    override val priority: Int = 102

    private fun canHandle(message: RemoteMessage) = parser.matches(message)

    private fun dispatchResult(result: ZendeskPushResult) {
        when (result) {
            is ZendeskPushResult.Accepted -> displayer.displayAccepted(result)
            is ZendeskPushResult.Rejected -> displayer.displayRejected(result)
            is ZendeskPushResult.Ignored -> displayer.displayIgnored()
        }
    }

    @SuppressLint("CheckResult")
    private fun handleZendeskMessage(message: RemoteMessage) {
        // Throws IllegalArgumentException if a message the parser matched yields no key, so the
        // parser's matches and extractKey must agree. The value that observe returns is discarded.
        requireNotNull(parser.extractKey(message.data)).let {
            pushObserver.observe(it) {
                // Parsing and display run only when the observer calls back, not during handle.
                dispatchResult(parser.parse(message))
            }
        }
    }

    override fun handle(message: RemoteMessage): Boolean {
        return if (canHandle(message)) {
            handleZendeskMessage(message)
            // Returns true once the observer is registered, whatever the parse outcome turns out
            // to be.
            true
        } else {
            false
        }
    }
}
