package co.fentetia.legacy.cards

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.global.UniversalApplication
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.factory.ReflectiveCardsFactory
import co.fentetia.legacy.webview.presentation.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The older home's web survey card, as the cards factory builds it by its name: it shows the survey that the server
 * asks the user to take, its button opens the survey in the older web view screen, and its dismissal hides it and
 * tells the server, which asks no more.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class WebSurveyCardTest {
    @Test
    fun `the card shows the server's survey, opens it and is dismissed on the server`() {
        StandInServer().start().use { server ->
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            val activity = controller.get()
            activity.setTheme(mx.com.tala.R.style.Common_RebrandTheme_Base)
            controller.setup()
            server.signedUpServices(activity)
            val userId = SecuritySettingsLegacy.getInstance(activity).personId
            server.legacyCards.askForSurvey(userId, "nps-7", "Tell us how we did", "Two minutes, five questions",
                "https://survey.example/s/nps-7")
            fun idleUntil(done: () -> Boolean) {
                repeat(50) {
                    shadowOf(Looper.getMainLooper()).idle()
                    if (done()) return
                    Thread.sleep(100)
                }
            }

            val card = ReflectiveCardsFactory().getCardConstructor("WebSurveyCard").newInstance(activity) as WebSurveyCard
            activity.setContentView(card)
            idleUntil { card.visibility == View.VISIBLE }
            assertEquals("Tell us how we did", card.findViewById<TextView>(ViewIds.title)!!.text.toString())
            assertEquals("Two minutes, five questions", card.findViewById<TextView>(ViewIds.description)!!.text.toString())

            card.findViewById<View>(ViewIds.flat_button)!!.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component!!.className)
            assertEquals("https://survey.example/s/nps-7", next.getStringExtra("url"))

            card.onMenuItemClick(RoboMenuItem(0))
            assertEquals(View.GONE, card.visibility)
            idleUntil { server.legacyCards.survey(userId) == null }
            assertNull(server.legacyCards.survey(userId))
            controller.pause().stop().destroy()
        }
    }
}
