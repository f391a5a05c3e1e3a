/*
 * Pairs the card's view and presenter: the view adds progress, error display, deadline text and
 * hiding, while the presenter starts loading and handles clicks.
 */
package co.fentetia.legacy.cards.documentupload.presentation.mvp

import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

interface DocumentUploadCardContract {

    interface View : MvpView, ProgressView, ProgressIndicator, ErrorDisplayer {

        fun showCardContent(deadline: String)

        fun hide()
    }

    interface Presenter {

        var view: View

        fun onStart()

        fun onClick()
    }
}
