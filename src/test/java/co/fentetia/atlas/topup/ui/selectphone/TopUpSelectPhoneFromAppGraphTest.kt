package co.fentetia.atlas.topup.ui.selectphone

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.network.retrofit.topUpRemote
import co.fentetia.atlas.topup.paidOutLoan
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationFragment
import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.offers.TopUpOffersFragment
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptFragment
import co.fentetia.atlas.topup.ui.terms.TopUpTermsFragment
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The top-up flow's phone choice, injected from the app graph, lists the phones that the user has topped up; a phone with
 * a known carrier opens that carrier's offers, within what is left on the top-up card; an offer opens its confirmation
 * (TopUpConfirmationFragment, injected from the app graph), whose terms (TopUpTermsFragment) add the top-up to what the
 * user's paid-out loan owes; accepted, the top-up is bought and its receipt shows what the loan owes with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h1000dp")
class TopUpSelectPhoneFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `a topped-up phone is offered again and opens its carrier's offers, and an offer its confirmation`() {
        startTestFirebaseApp()
        val services = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val loanId = server.paidOutLoan(context, services)
        runBlocking {
            topUpRemote(context).initiateTopUp(TopUpConfirmationData(
                TopUpOffer("TELCEL200", "200 pesos", Money.fromMinorUnit(200_00, CURRENCY_MX)),
                SelectedTopUpPhone(Money.fromMinorUnit(300_00, CURRENCY_MX), "5512345678", TopUpProvider.unknown(), Money.fromMinorUnit(0, CURRENCY_MX)),
            ))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // The home's top-up card opens the flow; its view model starts it at the education screen, whose button goes on
        // to the phone's choice.
        TopUpMainBottomSheetDialog.show(activity.supportFragmentManager, null)

        fun screen(): Fragment? = TopUpMainBottomSheetDialog.findInstance(activity)?.childFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.lastOrNull()
        fun texts(view: View?, id: Int): List<String> = when {
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
            view is TextView && view.id == id -> listOf(view.text.toString())
            else -> emptyList()
        }

        idleMainLooperUntil { (screen() as? TopUpEducationFragment)?.view?.findViewById<View>(R.id.cta_button)?.isEnabled == true }
        screen()!!.requireView().findViewById<View>(R.id.cta_button)!!.performClick()
        idleMainLooperUntil { texts((screen() as? TopUpSelectPhoneFragment)?.view, R.id.telephone_text_view).isNotEmpty() }
        assertEquals(listOf("+52 55 1234 5678"), texts(screen()!!.view, R.id.telephone_text_view))

        // The card's phones carry no carrier, so the phone goes on to the carrier's choice, and a carrier to its offers.
        screen()!!.requireView().findViewById<ViewGroup>(R.id.recycler_view)!!.getChildAt(1).findViewById<View>(R.id.card_view)!!.performClick()
        idleMainLooperUntil { "Telcel" in texts(screen()?.view, R.id.provider_text_view) }
        val carriers = screen()!!.requireView().findViewById<ViewGroup>(R.id.recycler_view)!!
        (0 until carriers.childCount).map { carriers.getChildAt(it) }.first { "Telcel" in texts(it, R.id.provider_text_view) }.performClick()
        idleMainLooperUntil { texts((screen() as? TopUpOffersFragment)?.view, R.id.amount_text_view).isNotEmpty() }
        // 100 of the card's 300 are left after the 200 top-up: the recommended 100 first, then what else fits.
        assertEquals(listOf("100 pesos", "20 pesos", "50 pesos"), texts(screen()!!.view, R.id.description_text))

        // An offer opens its confirmation: the carrier, the phone and the total to pay.
        val offers = screen()!!.requireView().findViewById<ViewGroup>(R.id.offers_recycler_view)!!
        (0 until offers.childCount).map { offers.getChildAt(it) }.first { "50 pesos" in texts(it, R.id.description_text) }
            .findViewById<View>(R.id.card_view)!!.performClick()
        idleMainLooperUntil { texts((screen() as? TopUpConfirmationFragment)?.view, R.id.value_text).isNotEmpty() }
        assertEquals(listOf("Telcel", "+52 55 1234 5678", "$50.00"), texts(screen()!!.view, R.id.value_text))

        // Its confirmation opens the terms: the loan with the top-ups bought on it, and the new one to pay on its due day.
        val owed = server.loans.balance(userId, loanId)!!
        screen()!!.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        fun terms() = TopUpMainBottomSheetDialog.findInstance(activity)?.childFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TopUpTermsFragment>()?.singleOrNull()
        idleMainLooperUntil { texts(terms()?.view, R.id.value_text).size > 8 }
        val values = texts(terms()!!.view, R.id.value_text)
        fun format(minor: Long) = MoneyAmountFormatter.format(Money.fromMinorUnit(minor, CURRENCY_MX), MoneyAmountFormatPattern.FULL)
        // The loan's principal, the earlier top-up and what the loan owes with it; then the new top-up.
        assertEquals(listOf("$600.00", "$200.00", format(owed)), listOf(values[2], values[5], values[6]))
        assertEquals("$50.00", values[8])
        terms()!!.requireView().findViewById<CheckBox>(R.id.accept_terms_checkbox)!!.isChecked = true
        terms()!!.requireView().findViewById<View>(R.id.accept_terms_button)!!.performClick()
        idleMainLooperUntil { (screen() as? TopUpConfirmationReceiptFragment)?.view?.findViewById<View>(R.id.include_due_layout) != null }
        assertEquals(owed + 50_00, server.loans.balance(userId, loanId))
        val receipt = screen()!!.requireView()
        fun value(id: Int) = texts(receipt.findViewById(id), R.id.value_textView).single()
        assertEquals("Telcel", value(R.id.include_company_layout))
        assertEquals("+52 55 1234 5678", value(R.id.include_number_layout))
        assertEquals(format(owed + 50_00), value(R.id.include_due_layout))
    }
}
