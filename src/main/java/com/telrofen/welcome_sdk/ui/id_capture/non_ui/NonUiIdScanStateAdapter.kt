/*
 * Turns each CaptureUiState from the ID capture view model into calls on a NonUiIdScanListener, so
 * a host without the SDK's capture screens can follow the scan. adapt looks at the state's
 * descriptor and, depending on its value, fires one or two listener callbacks, derives the
 * document's type, orientation and guideline size, or only logs. Captured frames are not extracted
 * up front: the listener gets suppliers that start an async copy in the view model's scope only
 * when invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.non_ui

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.CaptureGuidelineSpecs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState.Descriptor
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import h4.SelfieGuideline
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import z60.Logger

internal object NonUiIdScanStateAdapter {

    internal fun adapt(
        captureUiState: CaptureUiState,
        listener: NonUiIdScanListener,
        previewView: PreviewView,
        viewModel: IdCaptureViewModel
    ) {
        // Copies the captured frame (cropped or full) in the view model's scope; null if extraction fails.
        val getExtractionDeferred: (Boolean) -> Deferred<Bitmap?> = { isCropped ->
            viewModel.viewModelScope.async {
                try {
                    val captureResult: Bitmap = viewModel.captureResultHolder
                        .getCaptureRequired(isCropped = isCropped)
                    // Bitmap.copy makes a new immutable ARGB_8888 bitmap, so the listener gets a
                    // bitmap separate from the one kept by captureResultHolder.
                    captureResult.copy(Bitmap.Config.ARGB_8888, false)
                } catch (e: Exception) {
                    // Any exception, including one from getCaptureRequired, is logged and becomes
                    // a null result, so the Deferred completes rather than failing.
                    Logger.e(throwable = e, message = "Error while extracting frame, isCropped:$isCropped")
                    null
                }
            }
        }
        when (captureUiState.descriptor) {
            Descriptor.Init, Descriptor.ChangeDocumentType -> {
                val idType: IdScan.IdType = captureUiState.captureFrameSpec.documentType.toIdType()
                val vertical: Boolean = captureUiState.captureFrameSpec.vertical
                // The guideline is computed against the live previewView, so it is recomputed each
                // time the document type is set or changed.
                val captureGuidelineSizeForDocumentAndCamera: SelfieGuideline =
                    CaptureGuidelineSpecs.deriveCaptureGuidelineSize(
                        idType = idType,
                        vertical = vertical,
                        previewView = previewView
                    )

                listener.onIdAttributesChanged(
                    isVertical = vertical,
                    idType = idType,
                    recommendedGuideline = captureGuidelineSizeForDocumentAndCamera
                )
            }

            Descriptor.Loading -> listener.onLoading()
            Descriptor.TakePhotoManually -> listener.onSwitchToManualCapture()
            Descriptor.TakingPhotoManually -> listener.onCapturingPhoto()
            Descriptor.TakingPhoto -> {
                // A null counter ends handling of this state with no callback.
                val shooterCounterValue: Number =
                    captureUiState.shooterCounterValue ?: return

                // Only the counter value 3 triggers onCapturingPhoto; values such as 2 or 1
                // produce no call.
                if (shooterCounterValue.toInt() == 3) {
                    listener.onCapturingPhoto()
                }
            }

            Descriptor.TakingPhotoFlash,
            Descriptor.TakingPhotoManuallyCompleted -> {
                // Each supplier invocation calls getExtractionDeferred again and starts a new
                // copy; nothing is extracted unless the listener asks for it.
                listener.onPhotoCaptured(
                    croppedFrame = { getExtractionDeferred(true) },
                    fullFrame = { getExtractionDeferred(false) }
                )
            }

            Descriptor.FeedbackFillTheFrame ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.FillTheFrame)

            Descriptor.FeedbackMisalignedId ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.MisalignedId)

            Descriptor.FeedbackBlurryId ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.BlurryId)

            Descriptor.FeedbackTooDark ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.TooDark)

            Descriptor.FeedbackGlareId ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.GlareId)

            Descriptor.SuccessfullyProcessedScanFront -> {
                // The upload is reported as finished without error before the listener is told it
                // may proceed.
                listener.onUploadingFinished()
                listener.onReadyToProceedWithIdFront()
            }

            Descriptor.SuccessfullyProcessedScanBack -> {
                listener.onUploadingFinished()
                listener.onReadyToProceedWithIdBack()
            }

            Descriptor.FeedbackWrongIdSideFront ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.WrongIdSideFront)

            Descriptor.FeedbackWrongIdSideBack ->
                listener.onRealtimeFeedback(IdScanRealtimeFeedback.WrongIdSideBack)

            Descriptor.ErrorThereWasAProblem,
            Descriptor.ErrorUnacceptableId -> {
                // When infoModel or its exception is null, a GenericException wrapping an
                // IllegalStateException is used instead.
                val incodeException: IncodeException = captureUiState.infoModel?.incodeException
                    ?: IncodeException.GenericException(cause = IllegalStateException("Unknown error"))

                // Only a present exception can be terminal, so the fallback exception always goes
                // to onUploadingFinished. A terminal exception ends the scan through
                // onIdScanCompleted.
                if (captureUiState.infoModel?.incodeException?.isTerminal() == true) {
                    listener.onIdScanCompleted(incodeException)
                } else {
                    listener.onUploadingFinished(incodeException)
                }
            }

            Descriptor.ProcessingDocument -> {
                // With no processing model, progress is reported as 1f.
                listener.onAnalyzingAndUploadingFrame(
                    progress = captureUiState.processingDocumentModel?.progress ?: 1f
                )
            }

            Descriptor.SuccessfullyProcessedContinue ->
                listener.onIdScanCompleted()

            // These descriptors have no listener counterpart and only produce a debug log.
            Descriptor.PreInit,
            Descriptor.ShowTheBackOfYourId,
            Descriptor.HelpScreen,
            Descriptor.CloseHelpScreen,
            Descriptor.ReviewPhoto ->
                Logger.d("State: ${captureUiState.descriptor} not mapped to IdScanHeadlessListener.")
        }
    }
}
