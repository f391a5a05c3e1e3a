package co.fentetia.atlas.topup.ui.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl
import co.fentetia.atlas.topup.network.retrofit.topUpRemote
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.card.factory.TopUpCardFactoryImpl
import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.paidOutLoan
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.global.UniversalApplication
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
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
 * The home's top-up card: built by the home cards' top-up factory for the state that the server's top-up card gives
 * (inactive until the user's loan is paid out, as the top-up's terms read that loan), it finds its component in the app
 * graph, shows what can be topped up, and its buy button opens the top-up flow's bottom sheet at the education screen
 * (shown until the user has seen it).
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class TopUpCardFromAppGraphTest {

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
    fun `the card shows the server's top-up offer and its buy button opens the top-up flow at the education screen`() {
        val services = server.signedUpServices(context)
        val preferences = TopUpSecurePreferences(SecurePreferences(context), Gson())
        val limit = LimitAmountMapper()
        val used = UsedAmountMapper(limit, AllottedAmountMapper())
        val repo = DefaultTopUpCardRepo(
            topUpRemote(context), preferences, Dispatchers.IO, TopUpCardMapper(limit), limit,
            SelectPhoneInfoMapper(preferences, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)), limit, used),
            LatestTransactionMapper(MxFormat), AllTransactionsMapper(MxFormat), AllottedAmountMapper(), used,
        )
        // The top-up is bought with a paid-out loan, which its terms read: a user without one, as a line's user, is offered
        // it inactive, and eligible once the loan is paid out.
        assertTrue(runBlocking { GetTopUpCardUiStateUseCaseImpl(repo, Dispatchers.IO)(refresh = true) } is TopUpCardUiState.EligibleButInactive)
        server.paidOutLoan(context, services)
        val state = runBlocking { GetTopUpCardUiStateUseCaseImpl(repo, Dispatchers.IO)(refresh = true) } as TopUpCardUiState.Eligible

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val fragment = CardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val card = TopUpCardFactoryImpl().createCardView(activity, state)
        (fragment.requireView() as FrameLayout).addView(card)

        fun text(id: Int) = card.findViewById<TextView>(id)!!.text.toString()
        assertEquals(context.getString(R.string.top_up_card_header_for_eligible), text(R.id.heading_text_view))
        assertEquals(
            context.getString(R.string.top_up_card_description_eligible, MoneyAmountFormatter.formatMoney(state.offerAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)),
            text(R.id.body_text_view),
        )

        card.findViewById<View>(R.id.buy_now_button)!!.performClick()
        // The education screen loads the card again and offers to go on to the phone's choice.
        fun education() = TopUpMainBottomSheetDialog.findInstance(activity)?.childFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TopUpEducationFragment>()?.singleOrNull()
        val label = context.getString(R.string.top_up_education_cta_label)
        idleMainLooperUntil { education()?.view?.findViewById<TextView>(R.id.cta_button)?.text?.toString() == label }
        assertEquals(label, education()!!.requireView().findViewById<TextView>(R.id.cta_button)!!.text.toString())
    }
}
