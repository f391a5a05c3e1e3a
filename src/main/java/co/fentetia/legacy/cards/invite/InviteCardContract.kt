/*
 * Defines the invite card's MVP contract: the view switches between a loading state and content
 * built from InviteCardInfo, and the presenter handles clicks, content refresh requests and the
 * start/stop lifecycle.
 */
package co.fentetia.legacy.cards.invite

import androidx.annotation.CallSuper
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.legacy.mvp.BaseView
import co.fentetia.legacy.mvp.BaseMvpPresenter
import co.fentetia.referrals.domain.models.InviteCardInfo

interface InviteCardContract {
    interface View : BaseView {
        fun showContentState(inviteCardInfo: InviteCardInfo)
        fun showLoadingState()
    }

    interface Presenter : BaseMvpPresenter<View>, PresenterLifecycle {
        fun onCardClicked()
        fun onContentUpdateRequested()

        /**
         * Overrides must call super so BaseMvpPresenter's onStart still receives the view.
         */
        @CallSuper
        override fun onStart(view: View) {
            super<BaseMvpPresenter>.onStart(view)
        }

        /**
         * Left abstract, so every presenter must supply its own onStop.
         */
        override fun onStop()
    }
}
