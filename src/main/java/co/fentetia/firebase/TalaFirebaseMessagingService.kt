/*
 * Receives Firebase push messages and token refreshes. Each message goes to Braze first, then
 * through the injected handlers until one returns true; unclaimed messages are logged. Injection
 * happens in onCreate after super.onCreate, so both injected fields are set before any message or
 * token callback uses them. The sorted handler list is built from the injected set on the first
 * message.
 */
package co.fentetia.firebase

import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dagger.findBindings
import com.braze.push.BrazeFirebaseMessagingService
import com.google.common.collect.ImmutableSet
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class TalaFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    internal lateinit var messageHandlers: ImmutableSet<PushMessageHandler>

    @Inject
    internal lateinit var combinedTokenSender: CombinedTokenSender

    // Handlers are asked in ascending order of priority
    private val messageHandlersPrioritized: List<PushMessageHandler> by lazy {
        // sortedBy is stable, so handlers with equal priorities keep the set's iteration order.
        messageHandlers.sortedBy { it.priority }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A true result from Braze ends handling, so no other handler sees the message.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
            return
        }

        for (handler in messageHandlersPrioritized) {
            if (handler.handleMessage(message)) {
                return
            }
        }

        // Notification title and body join the data as extra keys, e.g. "[a: 1],
        // [notification.title: Hi], [notification.body: null]".
        ExceptionLogger.logMessage(
            sender = this,
            message = "WARN: can't find appropriate consumer to handle PUSH-message: ${
                (message.data.toMutableMap<String, String?>().apply {
                    message.notification?.let { notification ->
                        this["notification.title"] = notification.title
                        this["notification.body"] = notification.body
                    }
                }).toList().joinToString { pair ->
                    "[${pair.first}: ${pair.second}]"
                }
            }"
        )
    }

    override fun onNewToken(refreshedToken: String) {
        combinedTokenSender.sendToken(refreshedToken)
    }

    override fun onCreate() {
        super.onCreate()
        findBindings<FirebaseMessagingServiceComponent.ParentBindings>()
            .firebaseMessagingServiceComponent()
            .createComponent()
            .inject(this)
    }
}
