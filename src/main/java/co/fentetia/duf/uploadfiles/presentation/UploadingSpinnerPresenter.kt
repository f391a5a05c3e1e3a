/*
 * Starts the background upload, then holds the spinner screen for a set time before telling the
 * view to finish with the given final step. The view finishes once the delay ends, whatever the
 * launched work does. Only an error in the delayed chain itself reaches the error navigator.
 */
package co.fentetia.duf.uploadfiles.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.duf.uploadfiles.worker.UploadFilesWorkLauncher

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UploadingSpinnerPresenter @Inject constructor(
    val view: GlobalPaymentPresenter,
    private val errorNavigator: ErrorNavigator,
    private val maxUploadingTimeStorage: InstructionsPresenter,
    private val launcher: UploadFilesWorkLauncher
) : LifecycleStopAwareRxPresenter<GlobalPaymentPresenter>(view),
    BaseViewModel {


    override fun uploadFinalStep(documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep) {
        startUpload(documentUploadingFlowFinalStep)
    }

    //region UPLOAD
    private fun startUpload(documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep) {
        launcher.launch()
        // The delay is getMaxUploadingTime read as seconds; for example, 30 keeps the spinner up
        // for 30 seconds. The result is observed on the main thread because it finishes the
        // activity.
        val uploadFilesSingle = Single.just(documentUploadingFlowFinalStep)
            .delay(maxUploadingTimeStorage.getMaxUploadingTime(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.finishWithResult(documentUploadingFlowFinalStep)
            }, {
                displayDataLoadingErrorOrLogout(it, documentUploadingFlowFinalStep)
            })
        trackDisposable(uploadFilesSingle)
    }

    private fun displayDataLoadingErrorOrLogout(
        e: Throwable,
        documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep
    ) {
        // A network error shows a retry that runs startUpload again, which launches the work again
        // and restarts the whole delay. Any other error is logged and the user is logged out.
        when (e) {
            is NetworkErrorException -> errorNavigator.displayDataLoadingError { startUpload(documentUploadingFlowFinalStep) }
            else -> {
                Logger.l(this, e)
                errorNavigator.logout()
            }
        }
    }
    //endregion
}
