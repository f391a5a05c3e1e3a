/*
 * Defines the MVP pair for the snackbar card. View lists the content setters, show and hide
 * switches, progress calls and error calls that the presenter drives. Presenter holds a view and
 * reloads through onUpdate. Because View also extends ErrorDisplayer, an implementation must show
 * and hide errors itself or delegate that work, as SnackbarCard does.
 */
package co.fentetia.legacy.cards.snackbar.presentation

import android.view.View.OnAttachStateChangeListener

import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator

class SnackbarCardContract {
    interface View : MvpView, ProgressIndicator, ProgressView, ErrorDisplayer {
        fun setBackgroundColor(color: Int)

        fun setBodyText(body: String)

        fun setHeaderText(header: String)

        fun setIcon(icon: Int)

        fun setTextColor(color: Int)

        fun showCard()

        fun hideCard()

        override fun showProgressIndicator()

        override fun dismissProgressIndicator()

        override fun showError(error: ActionableError, listener: () -> Unit)

        override fun hideError()

        override fun addOnAttachStateChangeListener(listener: OnAttachStateChangeListener)
    }

    interface Presenter<V : MvpView> {
        var view: V

        fun onUpdate()
    }
}
