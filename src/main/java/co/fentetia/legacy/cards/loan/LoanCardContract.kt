/*
 * Defines the view and presenter contract for the loan card. The presenter receives button, card
 * and refresh events plus lifecycle calls. It drives the view through progress, error, dialog and
 * enabled-state methods, and through fillCard, which pairs a UI model with a content binder.
 */
package co.fentetia.legacy.cards.loan

import androidx.annotation.CallSuper
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.base.BasePresenter2
import co.fentetia.legacy.base.BasePresenterInterface
import co.fentetia.legacy.cards.loan.content.ContentBinder
import co.fentetia.legacy.model.loancard.LoanCardUiModel

interface LoanCardContract {

    interface View : ProgressIndicator, ErrorDisplayer, BasePresenter2 {

        override fun hideError()
        override fun dismissProgressIndicator()
        override fun showError(error: ActionableError, onAction: () -> Unit)
        override fun showProgressIndicator()
        fun displayPaymentSuccessDialog(paymentSuccessAmount: String)
        fun displayNoInternetError()
        fun displayOopsError()
        fun displayPaymentProcessingState()
        fun setEnabled(isEnabled: Boolean)
        fun fillCard(content: LoanCardUiModel, contentBinder: ContentBinder)
    }

    interface Presenter : BasePresenterInterface, PresenterLifecycle {

        fun onRightButtonClicked()
        fun onLeftButtonClicked()
        fun onRefreshRequested()
        fun onCardClicked()

        @CallSuper
        public override fun onStart(view: BasePresenter2) {
            super<BasePresenterInterface>.onStart(view)
        }

        /**
         * Takes the narrower View type together with a card type string, unlike onStart, which
         * takes a BasePresenter2.
         */
        fun onStartWithData(view: View, cardType: String)
        fun onPause()

        override fun onStop()

        override var view: BasePresenter2
    }
}
