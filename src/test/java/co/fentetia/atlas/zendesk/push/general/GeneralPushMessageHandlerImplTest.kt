package co.fentetia.atlas.zendesk.push.general

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message with a notification payload is shown as a notification on the support channel. */
@RunWith(RobolectricTestRunner::class)
class GeneralPushMessageHandlerImplTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }


    private val context: Context = RuntimeEnvironment.getApplication()

    private val handler = GeneralPushMessageHandlerImpl(
        GeneralNotificationDisplayer(
            context,
            NotificationsChannelConfigurator(context),
            UniqueNotificationIdGenerator(SecurePreferences(context)),
        ),
    )

    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun `a message with a title and body is posted and each message gets its own notification`() {
        val message = RemoteMessage(Bundle().apply {
            // FCM marks a message that carries a notification payload with gcm.n.e
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your payment arrived")
            putString("gcm.n.body", "Thank you")
        })

        assertTrue(handler.handleMessage(message))
        assertTrue(handler.handleMessage(message))

        assertEquals(2, notifications.size)
        val shown = shadowOf(notifications.first())
        assertEquals("Your payment arrived", shown.contentTitle)
        assertEquals("Thank you", shown.contentText)
    }

    @Test
    fun `a data-only message is left to the other handlers`() {
        val message = RemoteMessage(Bundle().apply { putString("ticket_id", "12") })

        assertFalse(handler.handleMessage(message))
        assertEquals(0, notifications.size)
    }
}
