/*
 * Runs the apply card. On start it chooses the button and description strings by whether the
 * alternative app flow is enabled. On apply it starts the loan application with a progress
 * indicator and logs the start to both analytics trackers. A coroutine launched at construction
 * listens for CompleteLoanApplication navigation and treats each event as an apply click, until
 * onPause cancels it.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.apply

import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.legacy.cards.universalonboarding.presentation.analytics.UniversalOnboardingAmplitudeAnalytics
import co.fentetia.legacy.cards.universalonboarding.presentation.analytics.UniversalOnboardingBrazeAnalytics
import co.fentetia.legacy.alternativeflow.PhAlternativeAppFlow
import co.fentetia.core.loan.application.LoanApplicationStarter
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.core.rx.extensions.withProgressIndicator
import co.fentetia.legacy.app.StringIds

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UniversalOnboardingApplyContentPresenter @Inject constructor(override var view: UniversalOnboardingApplyContentContract.View,
                                                                   private val loanApplicationStarter: LoanApplicationStarter,
                                                                   private val webViewNavigator: WebViewNavigator,
                                                                   private val learnMoreUrl: String,
                                                                   private val amplitudeAnalytics: UniversalOnboardingAmplitudeAnalytics,
                                                                   private val brazeAnalytics: UniversalOnboardingBrazeAnalytics,
                                                                    private val phAlternativeAppFlowProvider: PhAlternativeAppFlow,
                                                                    private val receiveNavigation: NavigationReceiver)
    : BasePresenter<UniversalOnboardingApplyContentContract.View>(view),
        UniversalOnboardingApplyContentContract.Presenter {

    /**
     * Main.immediate runs the collector on the main thread, so onApplyClicked reaches the view
     * from there; SupervisorJob keeps one failed child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Kept so onPause can cancel the listener; it is only assigned in init, so onStart does not
     * relaunch it after a pause.
     */
    private var job: Job? = null

    init {
        // A request to complete the loan application acts like pressing apply
        job = scope.launch {
            receiveNavigation.receive(Navigation.CompleteLoanApplication).collect {
                onApplyClicked()
            }
        }
    }

    override fun onApplyClicked() {

        // withProgressIndicator ties the view's progress dialog to the start call; both subscribe
        // handlers are empty, so neither success nor error changes the view here.
        trackDisposable(loanApplicationStarter
                .start()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(view)
                .subscribe({}, {}))

        // Logged right after subscribing, before start completes and whatever its outcome.
        amplitudeAnalytics.logExitToUoLoanApplication()
        brazeAnalytics.logApplicationStart()
    }

    override fun onLearnMoreClicked() {
        webViewNavigator.open(learnMoreUrl)
    }

    override fun onPause() {
        job?.cancel()
    }

    override fun onStart() {

        val ctaTextId: Int
        val descriptionTextId: Int

        // For example, with the flow enabled both ids come from the Alternative strings; otherwise
        // the default CTA and description are used.
        if (phAlternativeAppFlowProvider.isEnabled()) {
            ctaTextId = StringIds.universalOnboardingApplyCtaAlternative
            descriptionTextId = StringIds.universalOnboardingApplyDescriptionAlternative
        } else {
            ctaTextId = StringIds.universalOnboardingApplyCta
            descriptionTextId = StringIds.universalOnboardingApplyDescription
        }

        view.setApplyButtonText(ctaTextId)
        view.setDescription(descriptionTextId)
    }
}
