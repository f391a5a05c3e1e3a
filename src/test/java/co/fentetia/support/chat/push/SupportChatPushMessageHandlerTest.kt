package co.fentetia.support.chat.push

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A support-chat push is shown and claimed; other pushes are left to the next handler. */
@RunWith(RobolectricTestRunner::class)
class SupportChatPushMessageHandlerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun `a chat message is shown as a notification and claimed`() {
        val handler = SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context), true, true)

        assertTrue(handler.handleMessage(push("conversation_id" to "c-1", "message" to "Hola")))

        val shown = notifications.allNotifications.single()
        assertEquals("Hola", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun `other pushes and a disabled chat leave the message to the next handler`() {
        val chat = push("conversation_id" to "c-1", "message" to "Hola")

        assertFalse(SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context), true, true).handleMessage(push("ticket_id" to "7")))
        assertFalse(SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context), false, true).handleMessage(chat))
        assertFalse(SupportChatPushMessageHandler(ZendeskPushHandlerImpl(context), true, false).handleMessage(chat))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
