package co.fentetia.kyconboarding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.kyconboarding.domain.model.ConsentData
import co.fentetia.kyconboarding.presentation.KycOnboardingActivity
import co.fentetia.kyconboarding.presentation.cards.initiatekyc.UserDetails
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The KYC onboarding, injected through its activity's graph over the app's services: its start reads the user's KYC
 * status from the stand-in server and shows the national ID confirmation, whose continue opens the overview, which
 * reads the KYC document's survey and lists its steps, none of them done yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KycOnboardingFromAppGraphTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `the confirmation's continue opens the overview, which lists the KYC survey's steps`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
            server.signedUpServices(host)
            val user = UserDetails(1234567890L, "Ana", "Lopez", ConsentData("kyc", false))
            val screen = Robolectric.buildActivity(KycOnboardingActivity::class.java, KycOnboardingActivity.createIntent(host, user))
                .setup().get()

            screen.requireViewById<android.view.View>(R.id.actionButton).performClick()
            idleMainLooperUntil { screen.findViewById<TextView>(R.id.nationalIdText) != null }
            assertEquals("1234567890", screen.requireViewById<TextView>(R.id.nationalIdText).text.toString())

            screen.requireViewById<android.view.View>(R.id.continueButton).performClick()
            idleMainLooperUntil { (screen.findViewById<RecyclerView>(R.id.stepsList)?.childCount ?: 0) > 0 }
            val steps = screen.requireViewById<RecyclerView>(R.id.stepsList)
            steps.measure(0, 0); steps.layout(0, 0, 1080, 1920)
            assertEquals(2, steps.childCount)
            assertEquals(
                listOf(screen.getString(R.string.kyc_onboarding_overview_step_details), screen.getString(R.string.kyc_onboarding_overview_step_photos)),
                (0 until 2).map { steps.getChildAt(it).requireViewById<TextView>(R.id.titleText).text.toString() },
            )
            (0 until 2).map { steps.getChildAt(it) }.forEach {
                assertNull(it.requireViewById<ImageView>(R.id.completedCheckmark).drawable)
                assertNotNull(it.requireViewById<ImageView>(R.id.rightArrow).drawable)
            }
            assertEquals(screen.getString(R.string.kyc_onboarding_overview_title_continue), screen.requireViewById<TextView>(R.id.title).text.toString())
            assertEquals(0, screen.requireViewById<ProgressBar>(R.id.progressBar).progress)
        }
    }
}
