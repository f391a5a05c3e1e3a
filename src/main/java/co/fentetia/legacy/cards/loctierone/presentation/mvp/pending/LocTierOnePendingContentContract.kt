/*
 * Pairs a marker view with a presenter whose only action is a start hook.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.pending

import co.fentetia.common.presentation.mvp.MvpView

interface LocTierOnePendingContentContract {

    interface View : MvpView

    interface Presenter {
        fun onStart()
        var view: View
    }
}
