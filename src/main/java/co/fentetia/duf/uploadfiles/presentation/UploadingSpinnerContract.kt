package co.fentetia.duf.uploadfiles.presentation

import androidx.lifecycle.LifecycleOwner
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep

/*
 * The uploading spinner's contract under the names that its activity and presenter use (no file held them;
 * written from their calls and overrides).
 */

/** The spinner screen as its presenter sees it. */
interface GlobalPaymentPresenter : LifecycleOwner {
    fun finishWithResult(documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep)
}

/** What the spinner screen asks its presenter. */
interface BaseViewModel {
    fun uploadFinalStep(documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep)
}

/** How long, in seconds, the spinner waits for the upload before it closes. */
interface InstructionsPresenter {
    fun getMaxUploadingTime(): Long
}
