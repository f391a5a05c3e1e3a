package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved

import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingDecisionApprovedNavigator
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The approved-decision content's presenter (no file held it; written from its generated factory, in the form of
 * the apply content's presenter, which takes the same navigation bus): its button opens the loan offer, and so
 * does a request for the loan offer screen while the content shows.
 */
internal class UniversalOnboardingDecisionApprovedContentPresenter @Inject constructor(
    view: UniversalOnboardingDecisionApprovedContentContract.View,
    private val universalOnboardingDecisionApprovedNavigator: UniversalOnboardingDecisionApprovedNavigator,
    receiveNavigation: ReceiveNavigation
) : UniversalOnboardingDecisionApprovedContentContract.Presenter {

    override var view = view

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val job: Job = scope.launch {
        receiveNavigation(Navigation.LoanOfferScreen).collect { onViewLoanOfferClicked() }
    }

    override fun onViewLoanOfferClicked() {
        universalOnboardingDecisionApprovedNavigator.navigateToLoanOffer()
    }

    override fun onPause() {
        job.cancel()
    }
}
