/*
 * Handles the loan tutorial screen's actions: starting a loan application, opening the
 * accepted-IDs help page and going back. Each action logs an exit event through
 * HowLoansWorkAnalytics. The loan start runs as an Rx stream whose progress is shown on the view,
 * and its subscription is handed to the base presenter.
 */
package co.fentetia.legacy.cashout.loan.tutorial

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.cashout.loan.LoanTutorialStorage
import co.fentetia.legacy.cashout.loan.analytics.HowLoansWorkAnalytics
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.platform.loans.application.LoanApplicationStarter
import co.fentetia.shared.rx.progress.withProgressIndicator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HowLoansWorkPresenter @Inject constructor(view: HowLoansWorkView,
                                                private val loanTutorialStorage: LoanTutorialStorage,
                                                private val loanApplicationStarter: LoanApplicationStarter,
                                                private val analytics: HowLoansWorkAnalytics,
                                                private val webViewNavigator: WebViewNavigator
) : LifecycleStopAwareRxPresenter<HowLoansWorkView>(view), HowLoansWorkPresenterContract {

    /**
     * Re-exposes the constructor's view as the overridden property so calls here use the
     * HowLoansWorkView type.
     */
    override val view: HowLoansWorkView = view

    override fun startLoanApplication() {
        // The tutorial is marked as shown before the start is attempted, so it stays marked
        // whatever the start's outcome.
        loanTutorialStorage.markTutorialShown()
        // Both subscription and observation happen on the main thread, and withProgressIndicator
        // receives this view, whose show and dismiss methods drive the dialog. The GET_STARTED
        // exit is logged only from the success callback.
        val disposable = loanApplicationStarter.start(false)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(view)
                .subscribe({ logGetStartedExit() }, { })

        // The subscription is kept by the base presenter rather than in a field here.
        trackDisposable(disposable)
    }

    private fun logGetStartedExit() {
        val exit = AnalyticsEvents.GET_STARTED
        analytics.logExit(exit)
    }

    override fun openValidIdsHelp() {
        // Opens the fixed help page through the web view navigator, then logs OTHER_VALID_ID as
        // the exit.
        webViewNavigator.openUrl("https://support.example/hc/en-us/articles/360029914591-What-IDs-do-you-accept-")
        val exit = AnalyticsEvents.OTHER_VALID_ID
        analytics.logExit(exit)
    }

    override fun onNavigateBack() {
        // Finishing comes before the BACK log, and both happen for the on-screen back button and
        // the system back key.
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }
}
