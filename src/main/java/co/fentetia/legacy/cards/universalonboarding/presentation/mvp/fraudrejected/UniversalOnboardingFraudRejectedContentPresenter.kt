package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected

import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingFraudRejectionDetailsNavigator
import javax.inject.Inject

/**
 * The fraud-rejected content's presenter (no file held it; written from its generated factory): its details
 * button opens the rejection's details.
 */
internal class UniversalOnboardingFraudRejectedContentPresenter @Inject constructor(
    view: UniversalOnboardingFraudRejectedContentContract.View,
    private val rejectionDetailsNavigator: UniversalOnboardingFraudRejectionDetailsNavigator
) : UniversalOnboardingFraudRejectedContentContract.Presenter {

    override var view = view

    override fun onViewDetailsClicked() {
        rejectionDetailsNavigator.navigateToRejectionDetails()
    }
}
