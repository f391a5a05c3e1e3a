package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressView

/**
 * Contract for the fraud-rejected card content (no file held it; written from the content view, its generated
 * presenter factory and members injector, in the form of the decision-rejected contract beside it).
 */
interface UniversalOnboardingFraudRejectedContentContract {
    interface View : MvpView, ProgressView {
        // Satisfied by the underlying Android view.
        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)
    }

    interface Presenter {
        var view: View
        fun onViewDetailsClicked()
    }
}
