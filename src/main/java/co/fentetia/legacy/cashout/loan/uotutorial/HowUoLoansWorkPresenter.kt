/*
 * Drives the variant tutorial screen. It picks the get started label when the screen starts,
 * starts a loan application when the button is tapped and finishes the screen on back. The loan
 * start and the back action both log an exit event through HowLoansWorkAnalytics. This presenter
 * has no help-link action.
 */
package co.fentetia.legacy.cashout.loan.uotutorial

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.legacy.alternativeflow.PhAlternativeAppFlow
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cashout.loan.LoanTutorialStorage
import co.fentetia.legacy.cashout.loan.analytics.HowLoansWorkAnalytics
import co.fentetia.platform.loans.application.LoanApplicationStarter
import co.fentetia.shared.rx.progress.withProgressIndicator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HowUoLoansWorkPresenter @Inject constructor(view: HowUoLoansWorkView,
                                                  private val loanTutorialStorage: LoanTutorialStorage,
                                                  private val loanApplicationStarter: LoanApplicationStarter,
                                                  private val analytics: HowLoansWorkAnalytics,
                                                  private val phAlternativeAppFlowProvider: PhAlternativeAppFlow
) : LifecycleStopAwareRxPresenter<HowUoLoansWorkView>(view), HowUoLoansWorkPresenterContract {

    /**
     * Overrides the base view property with the concrete type so showMessage and finish can be
     * called on it.
     */
    override val view: HowUoLoansWorkView = view

    // The button text depends on whether the alternative app flow is active
    override fun onStart() {
        // Example: with the flow enabled the button reads uo_what_to_expect_action; otherwise it
        // reads uo_how_loans_work_how_lasts.
        view.showMessage(if (phAlternativeAppFlowProvider.isEnabled()) {
            StringIds.uo_what_to_expect_action
        } else {
            StringIds.uo_how_loans_work_how_lasts
        })
    }

    override fun startLoanApplication() {
        // The tutorial is marked before the start so the flag is set whatever the outcome.
        loanTutorialStorage.markTutorialShown()
        // The progress dialog follows this stream through withProgressIndicator(view), and
        // GET_STARTED is logged only from the success callback.
        val disposable = loanApplicationStarter.start(false)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(view)
                .subscribe({ logGetStartedExit() }, { })

        // The base presenter holds the subscription.
        trackDisposable(disposable)
    }

    private fun logGetStartedExit() {
        val exit = AnalyticsEvents.GET_STARTED
        analytics.logExit(exit)
    }

    override fun onNavigateBack() {
        // The screen finishes first, then BACK is logged.
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }
}
