/*
 * Runs the loan terms screen. setUp must come first, because it fills the lateinit loanTerms,
 * termsConfiguration and termsAcceptStatus that the other handlers read. setUp maps the Term into
 * LoanTerms, starts a background fetch of active rewards, then either renders each summary piece
 * itself (useTotalOwed) or passes the whole LoanTerms to the view. A positive rewards amount that
 * arrives later is subtracted from the totals and shown again. Term checkboxes update a boolean
 * array that turns the submit button on or off, and accepting logs analytics and opens the next
 * step chosen by the interactor.
 */
package co.fentetia.legacy.loanterms.presentation.mvp

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.WITHOUT_DECIMALS
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.core.rx.withLoading
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.legacy.analytics.AnalyticsEvents.ACCEPT
import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.legacy.loanterms.domain.model.TermsConfiguration
import co.fentetia.legacy.loanterms.interactor.LoanTermsInteractor
import co.fentetia.legacy.loanterms.presentation.LoanTermsAmplitudeAnalytics
import co.fentetia.legacy.loanterms.presentation.LoanTermsBrazeAnalytics
import co.fentetia.legacy.loanterms.presentation.mappers.LoanTermsMapper
import co.fentetia.legacy.loanterms.presentation.mappers.LoanTermsStringFactory
import co.fentetia.legacy.loanterms.presentation.mappers.ScheduleListMapper
import co.fentetia.legacy.model.Term
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoanTermsPresenter @Inject constructor(
    private val view: LoanTermsView,
    private val amplitude: LoanTermsAmplitudeAnalytics,
    private val braze: LoanTermsBrazeAnalytics,
    private val interactor: LoanTermsInteractor,
    private val mapper: LoanTermsMapper,
    private val loanTermsStringFactory: LoanTermsStringFactory,
    private val currency: Currency,
    private val scheduleListMapper: ScheduleListMapper,
    private val promotionsInteractor: PromotionsUseCase,
    private val logoutPerformer: LogoutPerformer,
    private val errorNavigator: ErrorNavigator
) : LifecycleStopAwareRxPresenter<LoanTermsView>(view), LoanTermsPresenter2 {

    /**
     * Holds the mode chosen in setUp; applyRewardsCredit reads it to decide how to redisplay the
     * reduced totals.
     */
    private var useTotalOwed = false
    private lateinit var loanTerms: LoanTerms
    private lateinit var termsConfiguration: TermsConfiguration
    private lateinit var termsAcceptStatus: BooleanArray

    /**
     * Gives true only when every flag is set; with no terms to accept the array is empty and the
     * result is true.
     */
    private fun allTermsAccepted(): Boolean {
        for (accepted in termsAcceptStatus) {
            if (!accepted) {
                return false
            }
        }

        return true
    }

    /**
     * The fetch runs on the IO scheduler and delivers on the main thread with the view's loading
     * indicator. The subscription is handed to the base presenter through trackDisposable.
     */
    private fun fetchAndShowActiveRewards() {
        val disposable = promotionsInteractor
            .fetchActiveRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(view)
            .subscribe({
                // Only a positive rewards amount is applied as credit
                val credit = it.amount
                // A null, zero or negative amount is ignored, so the totals already shown stay
                // unchanged.
                if (credit != null && credit.isGreaterThanZero()) {
                    applyRewardsCredit(credit)
                }
            }, {
                handleError(it)
            })

        trackDisposable(disposable)
    }

    /**
     * Only mirrors the switch state back to the view; it does not recompute any totals.
     */
    override fun onRewardsSwitchChanged(isChecked: Boolean) {
        view.setRewardsSwitchChecked(isChecked)
    }

    /**
     * Sums fixed amounts and percentages over all fees, and a missing value counts as 0. For
     * example, fees (amount 10, 2.5%) and (no amount, 1.0%) give "3.5% (" plus 10 formatted
     * without decimals plus ")".
     */
    private fun buildFeeSummary(loanTerms: LoanTerms): String {
        var feesPercent = 0.0
        var feesDollar = 0.0
        for (fee in loanTerms.loanFees) {
            feesDollar += fee.amount ?: 0.0
            feesPercent += fee.percentage ?: 0.0
        }
        val combined = MoneyFormatter.format(
            Money.fromMajorUnit(
                feesDollar,
                currency
            ), WITHOUT_DECIMALS
        )
        return "$feesPercent% ($combined)"
    }

    /**
     * Used only on the useTotalOwed path; the other path lets the view render LoanTerms itself.
     */
    private fun showLoanTerms(term: Term, loanTerms: LoanTerms) {
        view.showTermsSummary(loanTermsStringFactory.summary(loanTerms))

        val formatPattern = WITHOUT_DECIMALS
        view.showLoanAmount(
            MoneyFormatter.format(
                Money.fromMajorUnit(loanTerms.loanAmount, currency),
                formatPattern
            )
        )
        view.showFeeSummary(buildFeeSummary(loanTerms))
        view.showTotalOwed(
            MoneyFormatter.format(
                Money.fromMajorUnit(loanTerms.totalOwed, currency),
                formatPattern
            )
        )
        view.showDueDate(loanTermsStringFactory.dueDateText(term))
        view.showRepaymentSummary(loanTermsStringFactory.repaymentText(loanTerms))

        val scheduleListPresentationModels = scheduleListMapper.map(term.scheduleList, currency)
        view.showSchedule(scheduleListPresentationModels)

        view.showFooter(loanTermsStringFactory.footerText())
    }

    /**
     * The accept array is sized to the number of terms to accept and starts all false, so submit
     * stays disabled until each term is checked.
     */
    private fun loadTerms(term: Term, useTotalOwed: Boolean) {
        loanTerms = mapper.toLoanTerms(term, useTotalOwed)
        this.useTotalOwed = useTotalOwed
        // This is a plain synchronous call on the caller's thread, not part of the Rx chain.
        termsConfiguration = interactor.fetchTermsConfiguration()
        termsAcceptStatus = BooleanArray(termsConfiguration.termsToAccept.size)
    }

    /**
     * The stored loanTerms field is never replaced, so each credit is taken from the original
     * totals. For example, totalOwed 500 and a credit of 20 show 480.
     */
    private fun applyRewardsCredit(credit: Money) {
        // Deduct the rewards credit from both totals
        val updatedLoanTerms = loanTerms.copy(
            totalNoTax = loanTerms.totalNoTax - credit.majorUnitAmount,
            totalOwed = loanTerms.totalOwed - credit.majorUnitAmount
        )

        if (useTotalOwed) {
            view.showTotalOwed(
                MoneyFormatter.format(
                    Money.fromMajorUnit(updatedLoanTerms.totalOwed, currency),
                    WITHOUT_DECIMALS
                )
            )
        } else {
            view.showLoanTerms(updatedLoanTerms)
        }

        view.showRewardsCredit(credit, WITHOUT_DECIMALS)
    }

    /**
     * An invalid session logs the user out. A network error offers a retry that re-runs only the
     * rewards fetch. Any other error shows the generic error screen.
     */
    private fun handleError(error: Throwable) {
        if (error is InvalidSessionException) {
            logoutPerformer.performLogout()
        } else if (error is NetworkErrorException) {
            errorNavigator.showNetworkError {
                fetchAndShowActiveRewards()
            }
        } else {
            errorNavigator.showGenericError()
        }
    }

    /**
     * The terms configuration must be loaded before it is shown here, and the rewards fetch is
     * started before the main terms are rendered.
     */
    override fun setUp(term: Term, useTotalOwed: Boolean) {
        loadTerms(term, useTotalOwed)
        fetchAndShowActiveRewards()
        view.showTermsConfiguration(termsConfiguration)
        if (useTotalOwed) {
            view.showWithRewards()
            showLoanTerms(term, loanTerms)
        } else {
            view.showWithoutRewards()
            view.showLoanTerms(loanTerms)
        }
    }

    /**
     * The next screen depends on loan type, due date and loan amount, none of which a rewards
     * credit changes. Analytics are logged before the view navigates.
     */
    override fun onAcceptClicked() {
        val nextScreen = interactor.resolveNextStep(
            loanTerms.loanTypeId, loanTerms.dueDate, loanTerms.loanAmount
        )
        amplitude.setExitProperty("Next Screen", nextScreen)
        amplitude.logExit(ACCEPT)
        braze.logEvent("View Loan Offer: Accepted")
        view.openNextStep(nextScreen)
    }

    override fun onNavigateBack() {
        amplitude.trackBackExit()
        view.finish()
    }

    /**
     * The index must lie within termsToAccept, or the array write throws. Submit is re-evaluated
     * on every change.
     */
    override fun onTermAcceptChanged(index: Int, isAccepted: Boolean) {
        termsAcceptStatus[index] = isAccepted
        view.setSubmitEnabled(allTermsAccepted())
    }
}
