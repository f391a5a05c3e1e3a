/*
 * Defines the rejected-decision card content contract: a view with progress support, and a
 * presenter that reacts to the submit-ID button and keeps a settable view reference.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.decisionrejected

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressView

interface UniversalOnboardingDecisionRejectedContentContract {
    interface View : MvpView, ProgressView {
        // Satisfied by the underlying Android view.
        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)
    }
    interface Presenter {
        var view: View
        fun onSubmitIdButtonClicked()
    }
}
