package co.fentetia.atlas.tiab.cashin

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragment
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModel
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.ChannelTypeInfo
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * A channel whose details the user confirmed on the category list: the list opens the payment's confirmation (its
 * component from the app graph), which has the server make the loan's credential at the channel and counts the
 * payment's time down; its go-to-home opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class ConfirmPaymentFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `a confirmed channel's details open the payment's confirmation over the server's credential, and its go-to-home opens home`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val owed = Money.fromMinorUnit(server.loans.balance(userId, loanId)!!, CURRENCY_MX)
        EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
            EnterCashInAmountScreenParameters(owed, owed, owed, loanId = loanId, product = "loan"),
            fromEnterAmount = false,
        )
        val screen = Robolectric.buildActivity(CashInActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleMainLooperUntil { "Stores" in screen.shown() }

        // The list's account sheets are not drawn in the build: their events go to the list's view model as the sheets send them.
        val list = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<CashInCategoryListFragment>().single()
        val viewModel = ViewModelProvider(list, list.factory)[CashInCategoryListViewModel::class.java]
        val oxxo = Channel(
            "mx_oxxo_pay", "OXXO", true, false, null, Money.fromMinorUnit(15_00, CURRENCY_MX), true, "mx_oxxo_pay", "24h", null,
            Action.NextScreen.CashInEditAccountDetails, emptyList(), ChannelTypeInfo("store", "Stores"),
        )
        viewModel.onEvent(CashInCategoryListViewModel.Event.OnEditChannelFromConfirmScreen(oxxo))
        viewModel.onEvent(CashInCategoryListViewModel.Event.OnInputAccountConfirm)
        viewModel.onEvent(CashInCategoryListViewModel.Event.OnConfirmDetailsConfirm)

        idleMainLooperUntil { "Confirm payment success title" in screen.shown() }
        assertTrue("Confirm payment success timer label 5:00" in screen.shown())

        screen.tap("Confirm payment success secondary button")
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
