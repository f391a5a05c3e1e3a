package co.fentetia.support.zendesk.reasonforcontact

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.presentation.reasonforcontact.AutoCompleteNonDismissibleTextView
import com.google.gson.Gson
import java.util.concurrent.CountDownLatch
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import zendesk.support.request.RequestActivity

/**
 * The reason-for-contact screen that the OTP screen's help opens: it lists the topics of the support
 * API's ticket field (stand-in server), goes down into a topic's subtopics, and once a reason is chosen
 * continues to the new request and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReasonForContactTest.App::class)
class ReasonForContactTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun AutoCompleteNonDismissibleTextView.choose(position: Int) =
        onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, null, position, position.toLong())

    @Test
    fun `the field's topics are listed, a subtopic chosen and the request opened with it`() {
        server.support.defineReasonField(360001)
        val loans = server.support.addTopic("Loans", null)
        server.support.addTopic("Repayment", "loans_repayment", loans)
        server.support.addTopic("Other", "other")

        val config = SupportRequestConfiguration("OTP", "otp", "mno", "mx", "android", flavorEnvironment = "test")
        val screen = Robolectric.buildActivity(ReasonForContactActivity::class.java, ReasonForContactActivity.createIntent(app, config)).setup().get()
        val topics = screen.findViewById<AutoCompleteNonDismissibleTextView>(R.id.spinnerTopics)!!
        val continueButton = screen.findViewById<Button>(R.id.buttonContinue)!!
        idleMainLooperUntil { topics.adapter != null }

        assertEquals(3, topics.adapter.count)
        assertFalse(continueButton.isEnabled)
        topics.choose(1)
        idleMainLooperUntil { topics.adapter.count == 2 }
        topics.choose(1)
        idleMainLooperUntil { continueButton.isEnabled }

        continueButton.performClick()
        val request = shadowOf(screen).nextStartedActivity
        assertEquals(RequestActivity::class.java.name, request.component!!.className)
        assertEquals(app.getString(R.string.request_non_empty_subject, "OTP"), request.getStringExtra(RequestActivity.EXTRA_SUBJECT))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `leaving while the topics load opens no request`() {
        val answer = CountDownLatch(1)
        server.route("GET", "zendesk/ticket/field/reason-for-contact/") { answer.await(); StandInServer.fail(503, 503, null, "later") }
        val config = SupportRequestConfiguration("OTP", "otp", "mno", "mx", "android", flavorEnvironment = "test")
        val screen = Robolectric.buildActivity(ReasonForContactActivity::class.java, ReasonForContactActivity.createIntent(app, config)).setup()
        try {
            screen.pause().stop().destroy()
        } finally {
            answer.countDown()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(screen.get()).nextStartedActivity)
    }
}
