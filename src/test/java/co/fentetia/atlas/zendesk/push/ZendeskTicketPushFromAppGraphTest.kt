package co.fentetia.atlas.zendesk.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import co.fentetia.firebase.TalaFirebaseMessagingService
import co.fentetia.firebase.TalaFirebaseMessagingServiceTest
import co.fentetia.utilities.encryption.Salt
import com.google.firebase.messaging.RemoteMessage
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A support ticket's push, through the messaging service's handlers from the app graph: with no open request screen to
 * refresh, the ticket's reply is shown as a notification under the app's name, which opens the ticket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalaFirebaseMessagingServiceTest.App::class)
class ZendeskTicketPushFromAppGraphTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a ticket's reply with no open request screen is shown as a notification that opens the ticket`() {
        val service = Robolectric.buildService(TalaFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("ticket_id", "ticket-42")
            putString("title", "Support")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "We answered your request")
        }))

        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The app's label: the app-name string that the manifest's application names.
        assertEquals(context.getString(R.string.tala_app_name), shadowOf(shown).contentTitle)
        assertEquals("We answered your request", shadowOf(shown).contentText.toString())
        assertEquals("ticket-42".hashCode(), shadowOf(shown.contentIntent).requestCode)
        assertEquals(true, shadowOf(shown.contentIntent).isBroadcast)
    }
}
