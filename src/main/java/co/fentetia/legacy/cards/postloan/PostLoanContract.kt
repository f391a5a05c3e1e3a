/*
 * Splits the post-loan card into an MVP view and presenter. The view exposes progress, error and
 * content states, and the presenter starts its work in onStart and handles clicks on the two
 * buttons. The presenter holds its view through the view property, which is typed only as MvpView.
 */
package co.fentetia.legacy.cards.postloan

import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

interface PostLoanContract {
    interface View : MvpView, ProgressView, ProgressIndicator, ErrorDisplayer {

        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)

        override fun dismissProgressIndicator()

        override fun hideError()

        /**
         * This is the only member added here; every other View member redeclares one inherited
         * from the parent interfaces.
         */
        fun showCardContent()

        override fun showError(error: ActionableError, onAction: () -> Unit)

        override fun showProgressIndicator()
    }

    interface Presenter {

        /**
         * Because this is typed as MvpView, a presenter must cast it to reach showCardContent or
         * the progress and error methods.
         */
        var view: MvpView

        fun onStart()

        fun onPrimaryClicked()

        fun onSecondaryClicked()
    }
}
