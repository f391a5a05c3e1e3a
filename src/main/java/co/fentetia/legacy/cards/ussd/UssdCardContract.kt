/*
 * Defines the USSD adoption card's view and presenter. The view only shows or hides the card, and
 * the presenter decides either from a loan-in-progress flag or from lists of card names.
 */
package co.fentetia.legacy.cards.ussd

import androidx.annotation.CallSuper
import co.fentetia.legacy.mvp.BaseMvpPresenter
import co.fentetia.legacy.mvp.BaseView
import co.fentetia.ussd.adoption.domain.UssdAdoption

interface UssdCardContract {

    interface View : BaseView {
        fun showUssdAdoptionCard(showCard: Boolean)
    }

    interface Presenter : BaseMvpPresenter<View> {
        override var view: View
        fun onLoanStatus(loanInProgress: Boolean)
        /**
         * Overrides must call super so BaseMvpPresenter's start handling still runs.
         */
        @CallSuper
        override fun onStart(view: View) {
            super.onStart(view)
        }

        /**
         * Each inner list holds names for one card. The adoption provider is passed in with each
         * call instead of being held by the presenter.
         */
        fun checkCardsForLoanStatus(cards: List<List<String>>, ussdAdoptionProvider: UssdAdoption)
    }
}
