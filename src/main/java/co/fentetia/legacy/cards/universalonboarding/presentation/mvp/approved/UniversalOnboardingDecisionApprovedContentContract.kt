/*
 * Defines the two-way contract for approved-decision card content: a view with progress support,
 * and a presenter that is told of loan-offer clicks and pauses.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressView

interface UniversalOnboardingDecisionApprovedContentContract {
    interface View : MvpView, ProgressView {
        // Satisfied by the underlying Android view.
        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)
    }
    interface Presenter {
        var view: View
        fun onViewLoanOfferClicked()
        fun onPause()
    }
}
