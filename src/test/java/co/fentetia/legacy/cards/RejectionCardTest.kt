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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The older home's rejection card, as the cards factory builds it by its name: it shows the message that the server
 * left the rejected user, and its button opens the message's link in the older web view screen.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class RejectionCardTest {
    @Test
    fun `the card shows the server's rejection and its button opens the link`() {
        StandInServer().start().use { server ->
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            val activity = controller.get()
            activity.setTheme(mx.com.tala.R.style.Common_RebrandTheme_Base)
            controller.setup()
            server.signedUpServices(activity)
            server.legacyCards.reject(SecuritySettingsLegacy.getInstance(activity).personId, "We can't lend to you now",
                "Try again in 30 days", "Learn why", "https://help.example/rejections")

            val card = ReflectiveCardsFactory().getCardConstructor("RejectionCard").newInstance(activity) as RejectionCard
            activity.setContentView(card)
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (card.findViewById<TextView>(ViewIds.rejection_card_title)!!.text.isNotEmpty()) return@repeat
                Thread.sleep(100)
            }

            assertEquals("We can't lend to you now", card.findViewById<TextView>(ViewIds.rejection_card_title)!!.text.toString())
            assertEquals("Try again in 30 days", card.findViewById<TextView>(ViewIds.rejection_card_description)!!.text.toString())
            val button = card.findViewById<TextView>(ViewIds.rejection_card_action_button)!!
            assertEquals(View.VISIBLE, button.visibility)
            card.onClick(button)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component!!.className)
            assertEquals("https://help.example/rejections", next.getStringExtra("url"))
            controller.pause().stop().destroy()
        }
    }
}
