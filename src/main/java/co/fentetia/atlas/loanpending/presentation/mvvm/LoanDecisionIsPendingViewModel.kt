/*
 * Drives the pending-decision screen. It stores the content and fires a Braze view event, and on
 * the action button it reloads the current loan. While the loan is still in scoring it counts an
 * invalid attempt; otherwise it leaves and reports the attempt count with the exit reason.
 */
package co.fentetia.atlas.loanpending.presentation.mvvm

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalViewModel
import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalViewModelImpl
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingAmplitudeAnalytics
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingBrazeAnalytics
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.DoOnce
import javax.inject.Inject

class LoanDecisionIsPendingViewModel @Inject constructor(
    navigator: HelpCenterNavigator,
    private val interactor: LoanFlowInteractor,
    private val amplitudeAnalytics: LoanDecisionPendingAmplitudeAnalytics,
    private val brazeAnalytics: LoanDecisionPendingBrazeAnalytics,
) : BaseInformationalViewModelImpl(navigator) {

    /**
     * The Braze event is wrapped in DoOnce and triggered through invokeOnce on each setContent
     * call.
     */
    private val logLoanDecisionPendingToBraze = DoOnce { brazeAnalytics.logEvent("View Loan Offer: Decision Pending") }

    override fun setContent(content: InformationalScreenContent) {
        contentLiveData.value = content
        logLoanDecisionPendingToBraze.invokeOnce()
    }

    override fun onActionButtonClick() {
        // Fetches the loan on the IO scheduler and handles it on the UI thread. withLoading drives
        // progressLiveData, and the subscription is kept in disposables.
        interactor.getCurrentLoan()
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(progressLiveData)
            .subscribe(::processUpdatedLoanState, ::displayError)
            .also { disposables.add(it) }
    }

    override fun navigateBack() {
        // The user leaves manually, so the attempt count is recorded with a BACK exit.
        super.navigateBack()
        amplitudeAnalytics.setEventProperty("Loan Offer: Pending", "Invalid Attempts", amplitudeAnalytics.invalidAttemptCount)
        amplitudeAnalytics.trackExit(Amplitude.ExitValue.BACK)
    }

    private fun processUpdatedLoanState(loan: Loan) {
        // Example: two taps while the loan stays in scoring raise the count to 2. A third tap with
        // a decided loan calls super.navigateBack, which skips the BACK tracking in the override,
        // and reports 2 with REFRESH.
        if (loan is LoanInScoring) {
            amplitudeAnalytics.invalidAttemptCount++
        } else {
            super.navigateBack()
            amplitudeAnalytics.setEventProperty("Loan Offer: Pending", "Invalid Attempts", amplitudeAnalytics.invalidAttemptCount)
            amplitudeAnalytics.trackExit(Amplitude.ExitValue.REFRESH)
        }
    }

    private fun displayError(throwable: Throwable) {
        eventLiveData.value = BaseInformationalViewModel.InformationalEvent.ShowError(throwable)
    }
}
