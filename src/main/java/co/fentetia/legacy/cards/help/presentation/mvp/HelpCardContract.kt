/*
 * Help card MVP contract: a plain BaseView and a presenter handling card clicks.
 */
package co.fentetia.legacy.cards.help.presentation.mvp

import co.fentetia.legacy.mvp.BaseMvpPresenter
import co.fentetia.legacy.mvp.BaseView

interface HelpCardContract {
    interface View : BaseView

    interface Presenter : BaseMvpPresenter<View> {
        fun onCardClicked()
    }
}
