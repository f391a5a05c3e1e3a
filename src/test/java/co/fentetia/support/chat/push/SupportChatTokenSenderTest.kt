package co.fentetia.support.chat.push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import zendesk.messaging.android.push.PushNotifications

/** A new FCM token reaches the support chat only when the chat and its pushes are on. */
class SupportChatTokenSenderTest {

    @Test
    fun `the token goes to the chat when chat and pushes are enabled`() {
        val sender = SupportChatTokenSender(true, true, ZendeskTokenUpdaterImpl())

        assertTrue(sender.sendToken("fcm-token-1"))
        assertEquals("fcm-token-1", PushNotifications.pushNotificationToken)
    }

    @Test
    fun `no token is sent while chat pushes are off`() {
        PushNotifications.updatePushNotificationToken("earlier")
        val sender = SupportChatTokenSender(true, false, ZendeskTokenUpdaterImpl())

        assertFalse(sender.sendToken("fcm-token-2"))
        assertEquals("earlier", PushNotifications.pushNotificationToken)
    }
}
