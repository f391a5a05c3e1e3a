/*
 * Declares the pending KYC card's presenter and view pair, where the presenter reacts to the
 * details button.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc

import co.fentetia.common.presentation.mvp.MvpView

interface UniversalOnboardingKycPendingContentContract {

    interface Presenter {
        var view: MvpView

        fun onViewDetailsButtonClicked()
    }

    interface View : MvpView
}
