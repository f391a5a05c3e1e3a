/*
 * Routes each incoming push message to the first injected MessageHandler that accepts it, and
 * forwards refreshed push tokens to CombinedTokenSender. Handlers are tried in ascending priority
 * order, and the search stops at the first handleMessage call that returns true. If no handler
 * accepts the message, it is logged with its data and notification fields.
 */
package co.fentetia.firebase

import co.fentetia.common.utilities.logger.Logger2
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import org.norvevik.f.messaging.RemoteMessage
import scopes.AppScope

@ContributesBinding(AppScope::class, TalaMessagingService::class)
class TalaFirebaseMessagingServiceImpl @Inject constructor(
    private val messageHandlers: Set<@JvmSuppressWildcards MessageHandler>,
    private val combinedTokenSender: CombinedTokenSender
) : TalaMessagingService {

    /**
     * Sorted once, on first use. sortedBy is stable, so handlers with equal priority keep the
     * set's iteration order.
     */
    private val messageHandlersPrioritized: List<MessageHandler> by lazy {
        messageHandlers.sortedBy { it.priority }
    }

    //CR: move to extension or check RemoteMessage.Data class availability for toString purposes.
    private fun RemoteMessage.toDebugString() = data.toMutableMap()
        .apply {
            // Title and body go into a copy of the data map, so the message itself is left
            // unchanged.
            notification?.let {
                put("notification.title", it.title)
                put("notification.body", it.body)
            }
        }
        .toList()
        .joinToString {
            "[${it.first}: ${it.second}]"
        }

    override fun onMessageReceived(message: RemoteMessage) {
        // Handlers after the accepting one are never called.
        val messageHandler = messageHandlersPrioritized.firstOrNull { messageHandler ->
            messageHandler.handleMessage(message)
        }

        if (messageHandler == null) {
            Logger2.log(this, "WARN: can't find appropriate consumer to handle PUSH-message: ${message.toDebugString()}")
        }
    }

    override fun onNewToken(refreshedToken: String) {
        combinedTokenSender.sendToken(refreshedToken)
    }
}
