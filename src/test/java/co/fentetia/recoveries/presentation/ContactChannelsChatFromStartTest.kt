package co.fentetia.recoveries.presentation

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.UniversalApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.idleMainLooperUntil
import zendesk.messaging.android.MessagingActivity

/** The support chat after the start: the contact channels' chat opens the messaging SDK's chat, which the start set up. */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class ContactChannelsChatFromStartTest {

    @Test
    fun `the contact channels' chat opens the support chat that the start initialized`() {
        // As in AppStartTest: Crashlytics' reports would fail on a background thread and end the JVM.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = Robolectric.buildActivity(ContactChannelsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.contact_channels)!!
        idleMainLooperUntil { list.childCount > 0 }

        (0 until list.childCount).map(list::getChildAt)
            .single { it.findViewById<TextView>(R.id.channel_title)!!.text == app.getString(R.string.contact_channels_inapp_chat) }
            .performClick()

        assertEquals(MessagingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
