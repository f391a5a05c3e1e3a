/*
 * Receives Firebase push messages and new tokens. Braze gets the first chance at each message, and
 * only unhandled messages reach the injected PushMessageHandler. The handler is set in onCreate by
 * a new FirebaseMessagingServiceComponent, so the callbacks depend on onCreate having run first.
 */
package org.norvevik.f.messaging

import co.fentetia.firebase.PushMessageHandler
import com.braze.push.BrazeFirebaseMessagingService
import javax.inject.Inject
import org.norvevik.g.utils.XBox

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    @Inject
    lateinit var messagingService: PushMessageHandler

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    private fun injectDependencies() {
        FirebaseMessagingServiceComponent.get(this).inject(this)
    }

    override fun onMessageReceived(remoteMessage: com.google.firebase.messaging.RemoteMessage) {
        // A true result means Braze consumed the message, so it is not forwarded.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }
        // The Firebase message goes in XBox's first slot with null in the second;
        // HmsMessageService fills the opposite slot.
        onMessageReceived(org.norvevik.f.messaging.RemoteMessage(XBox(remoteMessage, null)))
    }

    override fun onNewToken(token: String) {
        messagingService.handleNewToken(token)
    }

    private fun onMessageReceived(remoteMessage: org.norvevik.f.messaging.RemoteMessage) {
        messagingService.handleMessage(remoteMessage)
    }
}
