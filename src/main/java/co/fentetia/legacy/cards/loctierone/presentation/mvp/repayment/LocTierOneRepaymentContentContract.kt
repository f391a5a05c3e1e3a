/*
 * Declares the repayment card's view and presenter. The presenter gets the repayment status once
 * and chooses between due-date and due-today text, and the view forwards pay-button taps back to
 * it.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus

interface LocTierOneRepaymentContentContract {

    interface View : MvpView, ProgressView {
        fun displayDueText(formattedDueDate: String)
        fun displayDueTodayText()
        override fun addOnAttachStateChangeListener(listener: android.view.View.OnAttachStateChangeListener)
    }

    interface Presenter {
        fun onStartWithData(repaymentStatus: LocTierOneStatus.Repayment)
        fun onPayButtonClicked()
        var view: View
    }
}
