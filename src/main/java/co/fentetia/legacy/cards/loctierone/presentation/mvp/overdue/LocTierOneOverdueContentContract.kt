/*
 * The presenter receives the overdue status once, picks the overdue or late text on the view, and
 * handles pay-button taps.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus

interface LocTierOneOverdueContentContract {

    interface View : MvpView, ProgressView {
        fun displayOverdueText(formattedDueDate: String)
        fun displayLateText()
        /**
         * Matches android.view.View's own method, so a View subclass implementing this interface
         * satisfies it without extra code.
         */
        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)
    }

    interface Presenter {
        fun onStartWithData(overdueStatus: LocTierOneStatus.Overdue)
        fun onPayButtonClicked()
        var view: View
    }
}
