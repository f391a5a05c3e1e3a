package co.fentetia.legacy.cards.community.presentation.mvp

import co.fentetia.legacy.mvp.BaseMvpPresenter
import co.fentetia.legacy.mvp.BaseView

/**
 * The older home's community card (written from CommunityCard and its generated factory and
 * injector, in the form of the help card's contract beside it): the card only reports clicks.
 */
interface CommunityCardContract {
    interface View : BaseView

    interface Presenter : BaseMvpPresenter<View> {
        fun onCardClicked()
    }
}
