/*
 * Drives the pending-loan-decision screen. It loads the current loan state when the action button
 * is pressed and closes the screen once the loan is no longer in scoring. showContent also logs a
 * Braze event each time content is shown. Amplitude records a REFRESH exit, a BACK exit, or an
 * in-scoring result depending on the path taken.
 */
package co.fentetia.atlas.informationalscreen.loanpending.presentation.mvp

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.informationalscreen.presentation.mvp.BaseInformationalViewModelImpl
import co.fentetia.atlas.common.presentation.errors.ErrorDisplayer
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingAmplitudeAnalytics
import co.fentetia.atlas.loans.core.loans.analytics.LoanDecisionPendingBrazeAnalytics
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring
import co.fentetia.atlas.analytics.AmplitudeActions
import co.fentetia.core.rx.extensions.bindWhenVisible
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.ActionWrapper
import javax.inject.Inject

class LoanDecisionIsPendingViewModel @Inject constructor(
    helpCenterNavigator: HelpCenterNavigator,
    loanFlowInteractorAtlas: LoanFlowInteractor,
    errorsDisplayer: ErrorDisplayer,
    analytics: LoanDecisionPendingAmplitudeAnalytics,
    brazeAnalytics: LoanDecisionPendingBrazeAnalytics
) : BaseInformationalViewModelImpl(helpCenterNavigator) {

    private val loanFlowInteractor = loanFlowInteractorAtlas
    private val errorsDisplayer = errorsDisplayer
    private val amplitudeAnalytics = analytics
    private val brazeAnalytics = brazeAnalytics
    /**
     * Wraps the Braze logging call, which showContent invokes after each display.
     */
    private val brazeLogger = ActionWrapper(brazeAnalytics::logLoanDecisionPending)

    /**
     * Calls super.onNavigateBack rather than this class's override, so a loan that left scoring
     * logs only a REFRESH exit and not a BACK exit as well.
     */
    private fun handleLoanDecision(loan: Loan) {
        if (loan !is LoanInScoring) {
            super.onNavigateBack()
            amplitudeAnalytics.trackExit(AmplitudeActions.REFRESH)
        } else {
            amplitudeAnalytics.trackInScoring()
        }
    }

    private fun displayError(e:Throwable) {
        errorsDisplayer.show(e)
    }

    /**
     * Loads the loan state on the IO scheduler and handles it on the UI thread. The stream is
     * bound to visibilityLiveData, which the activity watches to show or dismiss its progress
     * dialog. Errors go to the error displayer instead of closing the screen.
     */
    override fun onActionClicked() {
        val disposable = loanFlowInteractor.loanState()
            .subscribeOnIo()
            .observeOnUi()
            .bindWhenVisible(visibilityLiveData)
            .subscribe({ handleLoanDecision(it)}, {displayError(it)})
        // The subscription is handed to trackDisposable so it is tracked with the view model.
        trackDisposable(disposable)
    }

    /**
     * Runs on every activity onCreate, recreation included, so the Braze event can be logged more
     * than once per visit.
     */
    override fun showContent(content: InformationalScreenContent) {
        super.showContent(content)
        brazeLogger.execute()
    }

    override fun onNavigateBack() {
        super.onNavigateBack()
        amplitudeAnalytics.trackExit(AmplitudeActions.BACK)
    }
}
