package co.fentetia.legacy.cards

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.factory.ReflectiveCardsFactory
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The older home's invite card, as the cards factory builds it by its name: it shows the invitation once the
 * referrals API answers the user's invite card, and a tap opens the referral screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InviteCardTest {

    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the card shows the invitation and opens the referral screen`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.Common_RebrandTheme_Base)
        controller.setup()
        server.signedUpServices(activity.application)

        val card = ReflectiveCardsFactory().getCardConstructor("InviteCard").newInstance(activity) as InviteCard
        activity.setContentView(card)
        val title = card.findViewById<TextView>(ViewIds.tv_title)!!
        idleMainLooperUntil { title.text.isNotEmpty() }

        assertEquals(activity.getString(R.string.referrals_invite_card_title), title.text.toString())
        assertEquals(activity.getString(R.string.referrals_invite_card_subtitle),
            card.findViewById<TextView>(ViewIds.tv_description)!!.text.toString())
        card.performClick()
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }
}
