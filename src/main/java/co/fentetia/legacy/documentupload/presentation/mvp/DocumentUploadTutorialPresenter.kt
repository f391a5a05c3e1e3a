/*
 * Drives the document-upload tutorial by storing the tutorial info, passing document labels to the
 * view, and turning user actions into an optional server call, an analytics exit and a navigation.
 * Back, home and need-time first submit need-time through the interactor and act only once it
 * completes. Going on without time makes its own interactor call, while the survey and complete
 * steps navigate at once. Both interactor calls return results on the main thread and send errors
 * to the shared error handler.
 */
package co.fentetia.legacy.documentupload.presentation.mvp

import co.fentetia.common.presentation.mvp.LifecycleDestroyAwareRxPresenter
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.duf.upload.presentation.navigation.DocumentUploadSurveyNavigator
import co.fentetia.legacy.documentupload.presentation.analytics.DocumentUploadTutorialAnalytics
import co.fentetia.legacy.serverdriven.ServerDrivenPageNavigator
import co.fentetia.legacy.tutorial.interactor.DocumentUploadInteractor
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.uploadcomplete.navigation.DocumentUploadingCompleteNavigator
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject

class DocumentUploadTutorialPresenter @Inject constructor(
        val view: DocumentUploadTutorialView,
        private val dataSourceErrorHandler: DataSourceErrorHandler,
        private val interactor: DocumentUploadInteractor,
        private val serverDrivenPageNavigator: ServerDrivenPageNavigator,
        private val documentUploadSurveyNavigator: DocumentUploadSurveyNavigator,
        private val homeNavigator: HomeNavigator,
        private val analytics: DocumentUploadTutorialAnalytics,
        private val documentUploadingCompleteNavigator: DocumentUploadingCompleteNavigator
) : LifecycleDestroyAwareRxPresenter<DocumentUploadTutorialView>(view), DocumentUploadTutorialContract {

    /**
     * Set only by loadTutorial; navigateToSurvey reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tutorialInfo: DocumentUploadTutorialInfo

    override fun loadTutorial(tutorialInfo: DocumentUploadTutorialInfo) {
        this.tutorialInfo = tutorialInfo

        // Only each document type's label reaches the view, in the same order.
        val financialDocuments = tutorialInfo.documentTypes.map { it.label }
        view.showFinancialDocuments(financialDocuments)
    }

    override fun navigateHome() {
        submitNeedTimeThen {
            analytics.logExitSurvey()
            homeNavigator.openHome()
        }
    }

    override fun submitWithoutNeedTime() {
        // Uses a different interactor call from submitNeedTimeThen; on success it logs the
        // without-need-time exit and opens the server-driven page, and on failure nothing
        // navigates.
        val disposable = interactor.submitWithoutNeedTime()
                .subscribeOn(m.b.m0.a.c())
                .observeOn(mainThread())
                .bindToView(view)
                .subscribe({
                    analytics.logExitHome()
                    serverDrivenPageNavigator.navigate()
                }, ::handleError)
        trackDisposable(disposable)
    }

    override fun onNavigateBack() {
        // The activity is finished only after need-time is submitted; if that call fails, the
        // error is handled and the screen stays open.
        submitNeedTimeThen {
            analytics.logExitBack()
            view.finish()
        }
    }

    override fun onNeedTimeToGatherButtonClick() {
        submitNeedTimeThen {
            analytics.logExitNeedTime()
            serverDrivenPageNavigator.navigate()
        }
    }

    override fun navigateToSurvey() {
        // Opens the survey with no server call, passing on the info stored by loadTutorial.
        analytics.logExitSurveyNavigate()
        documentUploadSurveyNavigator.navigate(tutorialInfo)
    }

    override fun navigateToComplete(finalStep: DocumentUploadingFlowFinalStep) {
        documentUploadingCompleteNavigator.navigate(finalStep)
    }

    /**
     * Shared by the home, back and need-time routes: onSuccess runs on the main thread only after
     * submitNeedTime completes, and a failure skips it and goes to handleError.
     */
    private fun submitNeedTimeThen(onSuccess: () -> Unit) {
        val disposable = interactor.submitNeedTime()
                .subscribeOn(m.b.m0.a.c())
                .observeOn(mainThread())
                .bindToView(view)
                .subscribe({ onSuccess() }, ::handleError)
        trackDisposable(disposable)
    }

    private fun handleError(throwable: Throwable) {
        dataSourceErrorHandler.handleError(throwable)
    }
}
