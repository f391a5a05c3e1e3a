package co.fentetia.atlas.topup.ui.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl
import co.fentetia.atlas.topup.network.retrofit.topUpRemote
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.topup.ui.card.factory.TopUpCardFactoryImpl
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsFragment
import co.fentetia.atlas.topup.paidOutLoan
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.global.UniversalApplication
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The home's top-up card, once the user has topped up a phone, offers the top-up history: its "see details" opens the
 * top-up flow's bottom sheet at the transactions (TopUpTransactionsFragment, injected from the app graph), what the card
 * has used and has left and the server's top-ups; a top-up opens its details (TopUpTransactionDetailsFragment).
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class, qualifiers = "h1000dp")
class TopUpTransactionsFromAppGraphTest {

    /** A cards list's place in a fragment that shows progress, as the home's list hosts its cards. */
    class CardsFragment : Fragment(), WithProgressIndicator {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun showProgressIndicator() = Unit
        override fun hideProgressIndicator() = Unit
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `the card's history lists the user's top-up with what is used and left, and the top-up opens its details`() {
        server.paidOutLoan(context, server.signedUpServices(context))
        runBlocking {
            topUpRemote(context).initiateTopUp(TopUpConfirmationData(
                TopUpOffer("TELCEL50", "50 pesos", Money.fromMinorUnit(50_00, CURRENCY_MX)),
                SelectedTopUpPhone(Money.fromMinorUnit(300_00, CURRENCY_MX), "5512345678", TopUpProvider.unknown(), Money.fromMinorUnit(0, CURRENCY_MX)),
            ))
        }
        val preferences = TopUpSecurePreferences(SecurePreferences(context), Gson())
        val limit = LimitAmountMapper()
        val used = UsedAmountMapper(limit, AllottedAmountMapper())
        val repo = DefaultTopUpCardRepo(
            topUpRemote(context), preferences, Dispatchers.IO, TopUpCardMapper(limit), limit,
            SelectPhoneInfoMapper(preferences, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)), limit, used),
            LatestTransactionMapper(MxFormat), AllTransactionsMapper(MxFormat), AllottedAmountMapper(), used,
        )
        val state = runBlocking { GetTopUpCardUiStateUseCaseImpl(repo, Dispatchers.IO)(refresh = true) } as TopUpCardUiState.PartialEligible

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = CardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val card = TopUpCardFactoryImpl().createCardView(activity, state)
        (fragment.requireView() as FrameLayout).addView(card)
        card.findViewById<View>(R.id.tertiary_button)!!.performClick()

        fun screens(): List<Fragment> = TopUpMainBottomSheetDialog.findInstance(activity)?.childFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }.orEmpty()
        fun text(view: View?, id: Int) = view?.findViewById<TextView>(id)?.text?.toString()
        val list = { screens().filterIsInstance<TopUpTransactionsFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.transactions_list) }
        // The user's one top-up, of 50: the list shows it once it has drawn it (the sheet is laid out here by hand).
        var row: View? = null
        idleMainLooperUntil {
            row = list()?.takeIf { it.adapter?.itemCount == 1 }?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
                ?.getChildAt(0)?.takeIf { text(it, R.id.amount_text_view) == "$50.00" }
            row != null
        }
        val transactions = screens().filterIsInstance<TopUpTransactionsFragment>().single().requireView()
        // 50 of the card's 300 used, 250 left.
        assertEquals("$50.00", text(transactions, R.id.amount_used_text_view))
        assertEquals("$250.00", text(transactions, R.id.amount_available_text_view))

        row!!.performClick()
        idleMainLooperUntil { text(screens().filterIsInstance<TopUpTransactionDetailsFragment>().singleOrNull()?.view?.findViewById(R.id.include_number_layout), R.id.value_textView) != null }
        val details = screens().filterIsInstance<TopUpTransactionDetailsFragment>().single().requireView()
        assertEquals("+52 55 1234 5678", text(details.findViewById(R.id.include_number_layout), R.id.value_textView))
        assertEquals("$50.00", text(details.findViewById(R.id.include_recharge_layout), R.id.value_textView))
        // Its heading names the day of the top-up, made just now; the server's time has a fraction of nine digits.
        val day = DateUtils.formatDate(context.getString(R.string.top_up_transaction_details_date_format), Date())!!
        assertTrue(text(details, R.id.heading_textView)!!.endsWith(" $day"))
    }
}
