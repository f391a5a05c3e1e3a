package co.fentetia.atlas.android.core.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsChannelConfiguratorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun `each notification type gets its own channel, registered with its name`() {
        val configurator = NotificationsChannelConfigurator(context)

        val ids = NotificationChannelType.values().associateWith { configurator.ensureChannel(it) }

        assertEquals("UploadNotificationCreator_NOTIFICATION_CHANNEL_ID", ids[NotificationChannelType.KYC])
        assertEquals(3, ids.values.toSet().size)
        assertEquals(
            context.getString(R.string.notification_channel_name_support),
            notificationManager.getNotificationChannel(ids[NotificationChannelType.SUPPORT]).name,
        )
        assertEquals(3, notificationManager.notificationChannels.size)
    }
}
