package co.fentetia.firebase

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.encryption.Salt
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push-message service gets its handlers from the app graph's component: a message with a notification is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalaFirebaseMessagingServiceTest.App::class)
class TalaFirebaseMessagingServiceTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    /** The app's graph, built as the application builds it; the service's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a push message with a notification is shown through the handlers that the graph injects`() {
        val service = Robolectric.buildService(TalaFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // FCM marks a message that carries a notification payload with gcm.n.e
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your payment arrived")
            putString("gcm.n.body", "Thank you")
        }))

        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("Your payment arrived", shadowOf(shown.single()).contentTitle)
    }
}
