/*
 * The MVP contract for the credit overview card. The view can show progress, fill itself from a
 * CreditStatusUi or hide. The presenter has start, click and refresh hooks and holds a mutable
 * view reference.
 */
package co.fentetia.legacy.cards.creditoverview.presentation.mvp

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.status.presentation.models.CreditStatusUi

interface CreditOverviewContract {

    interface View : MvpView, ProgressIndicator {

        fun fillCard(ui: CreditStatusUi)

        fun hideCard()
    }

    interface Presenter : PresenterLifecycle {

        var view: MvpView

        fun onStart()

        fun onClick()

        fun onRefresh()
    }
}
