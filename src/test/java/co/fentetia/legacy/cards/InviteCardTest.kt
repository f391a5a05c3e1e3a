package co.fentetia.legacy.cards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.factory.ReflectiveCardsFactory
import co.fentetia.referrals.domain.models.InviteCardInfo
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
    fun `the card shows the invitation, with a loan limit increase where there is one, and opens the referral screen`() {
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
        // The server's program gives no loan limit increase: no amount line, the plain invite icon.
        val amount = card.findViewById<TextView>(ViewIds.loan_increase_amount_text)!!
        val icon = card.findViewById<ImageView>(ViewIds.active_image)!!
        assertEquals(View.GONE, amount.visibility)
        assertEquals(AppDrawables.ic_invite, shadowOf(icon.drawable).createdFromResId)
        card.performClick()
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A program with an increase shows its amount and the increase icon.
        val increase = Money.fromMinorUnit(50_000, CURRENCY_MX)
        card.showContentState(InviteCardInfo("Invite", "Earn more", increase))
        assertEquals(View.VISIBLE, amount.visibility)
        assertEquals(MoneyFormatter.format(increase, MoneyAmountFormatPattern.SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL), amount.text.toString())
        assertEquals(AppDrawables.ic_invite_loan_increase, shadowOf(icon.drawable).createdFromResId)
        controller.pause().stop().destroy()
    }
}
