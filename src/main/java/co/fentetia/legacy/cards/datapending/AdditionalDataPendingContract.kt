/*
 * The MVP contract for the additional-data-pending card. The view shows data with or without a
 * description, and it takes on error display and progress behaviour through its parent interfaces.
 * The presenter starts loading and handles clicks.
 */
package co.fentetia.legacy.cards.datapending

import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

interface AdditionalDataPendingContract {

    interface View : MvpView, ErrorDisplayer, ProgressView, ProgressIndicator {

        fun displayData(titleText: String, descriptionText: String, actionText: String)

        fun displayData(titleText: String, actionText: String)
    }

    interface Presenter {

        /**
         * Typed as MvpView here, while the implementation narrows it to the contract's View.
         */
        val view: MvpView

        fun onStart()

        fun onClick()
    }
}
