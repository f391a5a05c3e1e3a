/*
 * Defines the view and presenter roles of the card's MVP pair. The view combines the shared MVP,
 * progress and error-display interfaces, restating their members here, and adds methods to bind or
 * clear the card's UI model. The presenter exposes a mutable view reference plus the start, update
 * and click entry points that the card calls.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation

import android.view.View.OnAttachStateChangeListener
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

class CreditTrackerCardContract {

    interface View : MvpView, ProgressIndicator, ProgressView, ErrorDisplayer {
        fun updateCreditTrackerUi(creditTrackerCardUiModel: CreditTrackerCardUiModel)
        fun clearProgress()
        override fun addOnAttachStateChangeListener(listener: OnAttachStateChangeListener)
        override fun dismissProgressIndicator()
        override fun hideError()
        override fun showError(error: ActionableError, listener: () -> Unit)
        override fun showProgressIndicator()
    }

    interface Presenter {
        var view: View
        fun onStart(cardType: String)
        fun onUpdate()
        fun onCardClicked()
    }
}
