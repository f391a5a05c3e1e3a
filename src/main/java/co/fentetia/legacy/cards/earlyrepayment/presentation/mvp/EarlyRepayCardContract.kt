/*
 * Defines the early repay card's presenter events (clicks, refresh requests, pause) and the view's
 * ways to show the bonus, show a learn-more screen, or hide itself.
 */
package co.fentetia.legacy.cards.earlyrepayment.presentation.mvp

import androidx.annotation.CallSuper
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.legacy.mvp.BaseMvpPresenter
import co.fentetia.legacy.mvp.BaseView

interface EarlyRepayCardContract {

    interface Presenter : BaseMvpPresenter<View>, PresenterLifecycle {

        fun onCardClicked()

        fun onContentUpdateRequested()

        fun onMakePaymentClicked()

        fun onPause()

        @CallSuper
        override fun onStart(view: View) {
            super<BaseMvpPresenter>.onStart(view)
        }
    }

    interface View : BaseView, ProgressIndicator {

        fun showCardContent(bonusAmount: Double)

        fun hide()

        fun showLearnMore(bonusAmount: Double)
    }
}
