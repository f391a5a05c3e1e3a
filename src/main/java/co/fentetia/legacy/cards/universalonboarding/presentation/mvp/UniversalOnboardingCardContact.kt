/*
 * Defines the contract between the onboarding card and its presenter. The presenter exposes a
 * start call and a view it reports to. The view adds one method per screen the card can show to
 * the shared MVP, progress and error-display interfaces. The presenter calls exactly one screen
 * method per loaded status.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp

import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.legacy.cards.universalonboarding.domain.model.KycInfo

interface UniversalOnboardingCardContact {
    interface Presenter {
        fun onStart()
        /**
         * Mutable, so the presenter's view can be reassigned after construction.
         */
        var view: View
    }

    interface View : MvpView,
        ProgressIndicator,
        ProgressView,
        ErrorDisplayer {
        fun showAppNeedsUpdateContent()
        fun showApplyContent()
        fun showDecisionApprovedContent(amountOffered: String)
        fun showDecisionPendingContent()
        fun showDecisionRejectedContent()
        fun showFraudRejectedContent()
        fun showKycPendingContent()
        fun showKycRetryContent(kycInfo: KycInfo)
    }
}
