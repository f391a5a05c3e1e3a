package co.fentetia.legacy.survey.review.presentation

import co.fentetia.common.presentation.mvp.PresenterLifecycle
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.mvp.BaseMvpPresenter
import co.fentetia.legacy.survey.common.domain.model.SurveyPage

/**
 * The older survey's review screen and its presenter (in no file of the first commit; written from
 * ReviewActivity's and ReviewPresenter's calls, in the forms that the screen calls and implements).
 */
interface ReviewContract {
    /** How the review's button reads: submit for the loan section, continue for the others. */
    enum class ActionStyle { SUBMIT, CONTINUE }

    interface View : ProgressIndicator {
        fun showPages(pages: List<SurveyPage>)
        fun setContinueStyle(actionStyle: ActionStyle)
        fun showTermsDialog(url: String)
        fun openSurveyPage(pageId: Int)
        fun showNetworkRetry()
        fun showNetworkError()
        fun showSubmitting()
        fun finish()
    }

    interface Presenter : BaseMvpPresenter<View>, PresenterLifecycle {
        fun onPageClicked(pageId: Int)
        fun onContinueClicked()
        fun onNavigateBack()
        fun onTermsAccepted()
        fun onTermsDismissed()
        fun onRetry()
    }
}
