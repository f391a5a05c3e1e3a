package co.fentetia.legacy.cards.help.presentation.mvp

import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.legacy.z0.BasePresenter2

interface HelpCardContract {
    /**
     * View adds no methods. The presenter only reacts to card clicks.
     */
    interface View : BasePresenter2

    interface Presenter : BasePresenter<View> {
        fun onCardClicked()
    }
}
