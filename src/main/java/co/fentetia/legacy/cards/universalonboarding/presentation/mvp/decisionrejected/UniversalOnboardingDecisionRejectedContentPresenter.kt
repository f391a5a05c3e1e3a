/*
 * Handles the rejected-decision card's one action by sending the user to the KYC photo flow,
 * tagged with the loans product. Both collaborators come from constructor injection.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.decisionrejected

import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.presentation.navigation.KycPhotosNavigator
import javax.inject.Inject

internal class UniversalOnboardingDecisionRejectedContentPresenter @Inject constructor(
    view: UniversalOnboardingDecisionRejectedContentContract.View,
    private val kycPhotosNavigator: KycPhotosNavigator
) : UniversalOnboardingDecisionRejectedContentContract.Presenter {

    override var view = view

    override fun onSubmitIdButtonClicked() {
        kycPhotosNavigator.openKycPhotos(Product.LOANS)
    }
}
