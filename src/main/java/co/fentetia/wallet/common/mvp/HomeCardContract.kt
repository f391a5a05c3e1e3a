/*
 * MVP contract for a home card: a marker View, and a Presenter whose start and update hooks both
 * call refreshContent.
 */
package co.fentetia.wallet.common.mvp

import co.fentetia.common.presentation.mvp.MvpView

interface HomeCardContract {

    interface View : MvpView

    interface Presenter<T: View> {
        /**
         * Typed as plain MvpView, not T, so it can hold any MvpView.
         */
        var view: co.fentetia.common.presentation.mvp.MvpView?

        fun refreshContent()

        fun onStart() {
            refreshContent()
        }

        fun onContentUpdateRequested() {
            refreshContent()
        }
    }
}
