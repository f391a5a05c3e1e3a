package co.fentetia.legacy.loanterms

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.legacy.cashout.loan.LoanFlow
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee
import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.legacy.loanterms.domain.model.TermsConfiguration
import co.fentetia.legacy.loanterms.interactor.LoanTermsInteractor
import co.fentetia.legacy.loanterms.presentation.LoanTermsAmplitudeAnalytics
import co.fentetia.legacy.loanterms.presentation.LoanTermsBrazeAnalytics
import co.fentetia.legacy.loanterms.presentation.LoanTermsItem
import co.fentetia.legacy.loanterms.presentation.mappers.LoanTermsMapper
import co.fentetia.legacy.loanterms.presentation.mappers.LoanTermsStringFactory
import co.fentetia.legacy.loanterms.presentation.mappers.ScheduleListMapper
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsPresenter
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsView
import co.fentetia.legacy.model.Term
import co.fentetia.legacy.model.loancard.ScheduleModel
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older loan terms screen's presenter: the offer's totals less the user's rewards, and the terms the user accepts. */
@RunWith(RobolectricTestRunner::class)
class LoanTermsPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val view = RecordingView()
    private val errors = Errors()
    private var logouts = 0

    // The rewards arrive on the main thread after the screen is set up, as on the device.
    @Before
    fun fetchInline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun LoanTermsPresenter.setUpAndDeliver(useTotalOwed: Boolean) = apply {
        setUp(term, useTotalOwed)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun presenter(rewards: () -> Single<ActiveRewards>) = LoanTermsPresenter(
        view, LoanTermsAmplitudeAnalytics(), LoanTermsBrazeAnalytics(NoBraze), LoanTermsInteractor(context),
        LoanTermsMapper(), LoanTermsStringFactory(context), CURRENCY_KE, ScheduleListMapper(),
        object : PromotionsUseCase {
            override fun fetchActiveRewards() = rewards()
        },
        object : LogoutPerformer {
            override fun performLogout() {
                logouts++
            }
        },
        errors
    )

    // 1000 lent for 30 days with a fee of 150, one payment.
    private val term = Term().apply {
        loanTypeId = 3
        loanDuration = "30"
        dueDate = LocalDate(2026, 1, 15)
        loanAmount = 1000.0
        totalNoTax = 1150.0
        totalOwed = 1150.0
        lateFeePercentage = 5.0
        loanFees = listOf(LoanFee("Service fee", 150.0, 15.0, false))
        scheduleList = listOf(ScheduleModel.buildFrom(1150.0, 1150.0, "2026-01-15", 150.0, false))
    }

    private fun kes(amount: Double) = MoneyFormatter.format(Money.fromMajorUnit(amount, CURRENCY_KE), MoneyAmountFormatPattern.WITHOUT_DECIMALS)

    @Test
    fun `the rewards come off the total owed, and the offer is accepted once each configured term is`() {
        presenter { Single.just(ActiveRewards(Money.fromMajorUnit(200.0, CURRENCY_KE))) }.setUpAndDeliver(true)

        assertEquals(listOf(kes(950.0)), view.totals.drop(1))
        assertEquals(Money.fromMajorUnit(200.0, CURRENCY_KE), view.credit)
        assertEquals(listOf("15/Jan"), view.schedule.map { it.date + "/" + it.month })
        assertEquals("15.0% (${kes(150.0)})", view.feeSummary)
        assertEquals(false, view.progress)

        // The market accepts the terms and conditions and the privacy policy.
        val accept = presenter { Single.just(ActiveRewards(null)) }.setUpAndDeliver(true)
        accept.onTermAcceptChanged(0, true)
        accept.onTermAcceptChanged(1, true)
        accept.onTermAcceptChanged(0, false)
        assertEquals(listOf(false, true, false), view.submitEnabled)

        // Accepting the offer opens the next step.
        accept.onAcceptClicked()
        assertEquals(LoanFlow.NextStep.CASHOUT, view.nextStep)
    }

    @Test
    fun `an expired session logs out, a network error offers to fetch the rewards again`() {
        presenter { Single.error(InvalidSessionException()) }.setUpAndDeliver(false)
        assertEquals(1, logouts)
        assertEquals(term.totalOwed, view.shownTerms!!.totalOwed, 0.0)

        var fetches = 0
        presenter { fetches++; if (fetches == 1) Single.error(NetworkErrorException()) else Single.just(ActiveRewards(Money.fromMajorUnit(100.0, CURRENCY_KE))) }
            .setUpAndDeliver(false)
        errors.retry!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, fetches)
        assertEquals(1050.0, view.shownTerms!!.totalOwed, 0.0)
    }

    private class Errors : ErrorNavigator {
        var retry: (() -> Unit)? = null
        override fun showError(throwable: Throwable?) = Unit
        override fun showNetworkError(retry: () -> Unit) {
            this.retry = retry
        }
        override fun logout() = Unit
    }

    private object NoBraze : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private class RecordingView : LoanTermsView, LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        val totals = mutableListOf<String>()
        val submitEnabled = mutableListOf<Boolean>()
        var credit: Money? = null
        var feeSummary: String? = null
        var schedule = listOf<LoanTermsItem>()
        var shownTerms: LoanTerms? = null
        var progress: Boolean? = null
        var nextStep: LoanFlow.NextStep? = null

        override fun showTermsConfiguration(config: TermsConfiguration) = Unit
        override fun showLoanTerms(loanTerms: LoanTerms) {
            shownTerms = loanTerms
        }
        override fun showPromoAmount(promoAmount: Money, moneyFormat: MoneyAmountFormatPattern) {
            credit = promoAmount
        }
        override fun setLoanDurationText(loanDurationText: String) = Unit
        override fun setLoanAmountText(loanAmountText: String) = Unit
        override fun setLateFeeText(lateFeeText: String) = Unit
        override fun setInstallmentsText(paymentsText: String) = Unit
        override fun setServiceFeeText(serviceFeeText: String) {
            feeSummary = serviceFeeText
        }
        override fun setTotalAmountText(totalAmountText: String) {
            totals += totalAmountText
        }
        override fun setAcceptEnabled(enabled: Boolean) {
            submitEnabled += enabled
        }
        override fun setNextEnabled(enabled: Boolean) = Unit
        override fun showTitle(title: String) = Unit
        override fun showFeesSection() = Unit
        override fun showDetailsList() = Unit
        override fun showLoanTermsList(list: List<LoanTermsItem>) {
            schedule = list
        }
        override fun showDueDate(dueDate: String) = Unit
        override fun showFooter(footer: String) = Unit
        override fun showWithoutRewards() = Unit
        override fun setRewardsSwitchChecked(isChecked: Boolean) = Unit
        override fun finish() = Unit
        override fun openNextStep(nextStep: LoanFlow.NextStep) {
            this.nextStep = nextStep
        }
        override fun showProgressIndicator() {
            progress = true
        }
        override fun dismissProgressIndicator() {
            progress = false
        }
    }
}
