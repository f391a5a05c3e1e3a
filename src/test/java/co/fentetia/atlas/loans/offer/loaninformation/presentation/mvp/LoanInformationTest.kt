package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.analytics.LoanInformationAmplitudeAnalyticsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataToDomainMapper
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl
import co.fentetia.atlas.loans.core.referrals.domain.config.LoansCoreDomainConfig
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics.PayOnTimeAnalyticsImpl
import co.fentetia.atlas.loans.offer.loaninformation.presentation.models.LoanInformationUiState
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationViewModel.LoanInformationEvent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.util.DisplayArray
import co.fentetia.views.util.DisplayText
import java.util.Date
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Accepting a loan on its information screen: the user ticks the conditions, accepts, the stand-in
 * server stores the loan as accepted and the app goes home.
 */
@RunWith(RobolectricTestRunner::class)
class LoanInformationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(context)
    private val dataSource = loansDataSource(context, generator)
    private val loans = LoansRepoAtlasImpl(dataSource)
    private val offerFlow = LoanOfferFlowRepoImpl(dataSource)

    private var homeOpened = 0
    private val viewModel = LoanInformationViewModelImpl(
        AcceptLoanUseCaseImpl(offerFlow),
        object : HomeNavigator { override fun openHome() { homeOpened++ } },
        LoanInformationAmplitudeAnalyticsImpl(),
        object : BrazeUserTracker {
            override fun logEvent(event: String) = Unit
            override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
            override fun setUserAttributes() = Unit
            override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
        },
        PayOnTimeAnalyticsImpl {},
        PromotionsUseCaseImpl(
            PromotionsDataSource(generator.create(PromotionsApi::class.java) as PromotionsApi, PromotionsDataToDomainMapper(), SecuritySettingsImpl(SecurePreferences(context))),
            LoansCoreDomainConfig.DEFAULT,
        ),
    )
    private val events = mutableListOf<LoanInformationEvent>().also { list -> viewModel.eventLiveData.observeForever { list += it } }

    @After
    fun stop() = server.close()

    /** The approved loan's 14-day term for 600.00, as the term screen hands it on. */
    private fun offeredTerm(): LoanInformationUiState {
        val loanId = (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId
        val principal = Money.fromMinorUnit(600_00, loans.getOffersForLoan(loanId).blockingGet().single().minAmount.currency)
        val term = offerFlow.getTermsForPrincipal(loanId, principal).blockingGet().single { it.termPeriod == 14 }
        val none = DisplayText.StringDisplayText("")
        return LoanInformationUiState(
            loanId, term.termId, principal, term.termPeriod, Date(), principal, term.disbursalAmount, term.owedAmount,
            emptyList(), 0.0, emptyList(), emptyList(), DisplayArray.StringArray(R.array.conditions_check_mark_list_mx), none, none, null, none,
        )
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `accept is enabled once every condition is ticked, and accepting stores the loan and goes home`() {
        viewModel.showLoanInformation(offeredTerm(), listOf("I read the terms", "I will pay on time"))
        viewModel.onCheckChanged(true)
        viewModel.onCheckChanged(true)
        viewModel.onCheckChanged(false)
        assertEquals(listOf(LoanInformationEvent.EnableAcceptLoanButton), events)

        viewModel.onAcceptLoanClick()
        waitFor { homeOpened > 0 }

        assertEquals(1, homeOpened)
        assertTrue(loans.getLoans().blockingGet() is LoanDisbursing)
        assertEquals(false, viewModel.stopSignal.value)
    }

    @Test
    fun `with no conditions accept is enabled at once, and a loan the server refuses shows the error and stays`() {
        val offered = offeredTerm()
        viewModel.showLoanInformation(offered, emptyList())
        assertEquals(listOf(LoanInformationEvent.EnableAcceptLoanButton), events)
        offerFlow.acceptLoan(offered.loanApplicationId, offered.termId, offered.principal).blockingGet()

        viewModel.onAcceptLoanClick()
        waitFor { events.size > 1 }

        assertTrue(events.last() is LoanInformationEvent.ShowError)
        assertEquals(0, homeOpened)
    }
}
