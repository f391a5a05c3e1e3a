/*
 * Huawei push counterpart of FirebaseMessagingService. Braze first tries to handle the message's
 * data map, and unhandled messages reach the injected PushMessageHandler with the HMS message in
 * XBox's second slot and null in the first. messagingService is injected in onCreate by a new
 * HmsMessagingServiceComponent, so the callbacks depend on onCreate having run first.
 */
package org.norvevik.f.messaging

import co.fentetia.firebase.PushMessageHandler
import com.braze.push.BrazeHuaweiPushHandler
import javax.inject.Inject
import org.norvevik.g.utils.XBox

class HmsMessageService : com.huawei.hms.push.HmsMessageService() {

    @Inject
    lateinit var messagingService: PushMessageHandler

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    private fun injectDependencies() {
        HmsMessagingServiceComponent.get(this).inject(this)
    }

    override fun onMessageReceived(remoteMessage: com.huawei.hms.push.RemoteMessage) {
        if (BrazeHuaweiPushHandler.handleHmsRemoteMessageData(this, remoteMessage.dataOfMap)) {
            return
        }
        onMessageReceived(org.norvevik.f.messaging.RemoteMessage(XBox(null, remoteMessage)))
    }

    override fun onNewToken(s: String) {
        messagingService.handleNewToken(s)
    }

    private fun onMessageReceived(remoteMessage: org.norvevik.f.messaging.RemoteMessage) {
        messagingService.handleMessage(remoteMessage)
    }
}
