/*
 * Presenter for the pending KYC card that keeps the view handed in by injection and answers a
 * details button tap by opening the bill pay intro through the navigator.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc

import co.fentetia.billpay.presentation.navigation.BillPayIntroNavigator
import co.fentetia.common.presentation.mvp.MvpView
import javax.inject.Inject

class UniversalOnboardingKycPendingContentPresenter
@Inject constructor(
        view: UniversalOnboardingKycPendingContentContract.View,
        private val billPayIntroNavigator: BillPayIntroNavigator
) : UniversalOnboardingKycPendingContentContract.Presenter {

    // The type is widened to MvpView, so this-contract View methods are reachable only through a
    // cast.
    override var view: MvpView

    init {
        this.view = view
    }

    override fun onViewDetailsButtonClicked() {
        billPayIntroNavigator.navigateToBillPayIntro()
    }
}
