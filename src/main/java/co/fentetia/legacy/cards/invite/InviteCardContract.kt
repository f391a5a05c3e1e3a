package co.fentetia.legacy.cards.invite

import androidx.annotation.CallSuper
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.legacy.z0.BasePresenter2
import co.fentetia.legacy.z0.ViewAttachable
import co.fentetia.referrals.domain.models.InviteCardInfo

interface InviteCardContract {
    interface View : BasePresenter2 {
        fun showContentState(inviteCardInfo: InviteCardInfo)
        fun showLoadingState()
    }

    interface Presenter : ViewAttachable<View>, PresenterLifecycle {
        fun onCardClicked()
        fun onContentUpdateRequested()

        /**
         * Overrides must call super so ViewAttachable's onStart still receives the view.
         */
        @CallSuper
        override fun onStart(view: View) {
            super<ViewAttachable>.onStart(view)
        }

        /**
         * Re-declared abstract, so each presenter supplies its own onStop.
         */
        override fun onStop()
    }
}
