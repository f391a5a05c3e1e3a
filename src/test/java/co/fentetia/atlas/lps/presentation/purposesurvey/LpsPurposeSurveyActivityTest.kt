package co.fentetia.atlas.lps.presentation.purposesurvey

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.dagger.DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.SurveyEndpoints
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The purpose survey from the home, on the app graph against the stand-in server: the home's lending card V2, whose
 * draw-available action names a one-draw line's loan purpose survey, opens it (the withdraw navigation handler's purpose
 * survey navigator); the purpose tapped is submitted to the survey's response URL (the Play Integrity check, which Play
 * services can't answer here, is absorbed) and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class LpsPurposeSurveyActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the lending card's draw-available action opens a one-draw line's purpose survey, whose tapped purpose is submitted`() {
        startTestFirebaseApp()
        server.signedUpServices(context)
        TalaBuildConfig.sduiHostUrl = null
        fun money(amount: String) = """{"amount":"$amount","isoCode":"MXn"}"""
        val action = """{"type":"LaunchDrawAvailableBorrowFlow","buttonText":"Withdraw","accountId":7,"creditLimit":${money("5000")},""" +
            """"availableAmount":${money("4000")},"minimumDrawAmount":${money("500")},"productType":"onedraw","hasInterestTaxToApply":false,""" +
            """"loanPurposeSurveyUrl":"${SurveyEndpoints.PURPOSE_SURVEY}"}"""
        server.sdui.publish(ComponentType.LendingCardV2.urlPath, JsonParser.parseString(
            """{"type":"TalaCard","padding":{},"mainContent":{"type":"Spacer","height":100},"action":$action}""").asJsonObject)

        // The card as the home's component registry gives it, drawn in a host and tapped.
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        val graph = context.findBindings<HomeActivityComponent.ParentBindings>().homeActivityComponentFactory().create(home, home, home)
        val card = (graph as DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl).componentFactoryProvider.get()
            .createComponent(ComponentType.LendingCardV2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        host.setContent { TalaTheme { card.renderComponent(Modifier) } }
        val root = host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        idleMainLooperUntil { root.height > 0 }
        val (x, y, time) = Triple(root.width / 2f, 50 * host.resources.displayMetrics.density, SystemClock.uptimeMillis())
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleMainLooperUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LpsPurposeSurveyActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(LpsPurposeSurveyActivity::class.java, intent).setup()
        val activity = screen.get()
        idleMainLooperUntil { semanticsNodes(activity.window.decorView).any { "Grow business" in texts(it) } }

        semanticsNodes(activity.window.decorView).first { "Grow business" in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The loading spinner that the tap shows animates forever, so the looper is never idle: it runs one task at a time.
        repeat(5000) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(1) } }
        assertTrue(activity.isFinishing)
        assertEquals("grow_business", server.surveys.purpose(SecuritySettingsLegacy.getInstance(context).personId))
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
