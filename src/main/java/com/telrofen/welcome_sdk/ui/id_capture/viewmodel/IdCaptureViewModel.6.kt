/*
 * Drives ID document capture: it flips between document sides, switches from auto to manual
 * capture, and uploads the chosen frame. The auto-capture timers in idAutoCaptureTimeoutHandler
 * are paused in paused(), resumed in resumed() and when analysis continues, and cancelled on a
 * switch to manual capture or after an upload finishes. startUpload reads bitmaps from
 * captureResultHolder, runs manual frame analysis if needed, shows the processing state, logs the
 * frame, then uploads while an animation runs and emits the result. Every lateinit field must be
 * assigned before these methods run, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisResult
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import i4.h_2
import kotlinx.coroutines.CoroutineDispatcher
import j30.z_2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IdCaptureViewModel : BaseViewModel() {
    // Timeout functionality
    private lateinit var idAutoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler

    /**
     * Only ever set from false to true here, so the switch analytics in switchToManualCapture are
     * sent once.
     */
    var isManualCapture = false
        private set

    private var captureAttempts = 0

    private lateinit var repository: IdCaptureRepository

    private lateinit var incodeCamera: IncodeCamera<DocumentAnalysisResult>

    private lateinit var idScan: IdScan

    private lateinit var analytics: IdCaptureAnalytics

    private lateinit var cameraConfig: IncodeCamera.Config

    lateinit var captureResultHolder: CaptureResultHolder
        private set

    private lateinit var dispatcherIo: CoroutineDispatcher

    private lateinit var countryEntries: List<CountryEntry>

    private lateinit var idType: IdScan.IdType

    lateinit var documentType: DocumentType
        private set

    // Job that the upload coroutine runs in, together with the IO dispatcher
    private lateinit var analysisScope: z_2

    override fun paused() {
        super.paused()

        // Pause countdown timers on screen pause
        idAutoCaptureTimeoutHandler.pauseTimersIfActive()
    }

    /**
     * Picks the next step: a stored lastException is cleared and leads to a retake; otherwise a
     * present captureInfo means the current side is done and the side flips; otherwise analysis
     * resumes by clearing pauseAnalysis.
     */
    fun resolveNextActionAndContinueAnalyzing() {
        // Resume countdown timers on without resetting start time on previously paused timer
        idAutoCaptureTimeoutHandler.resumeTimersIfActive()

        viewModelScope.launch {
            when {
                lastException != null -> {
                    lastException = null
                    handleRetakeScanClick()
                }
                captureResultHolder.captureInfo() != null -> {
                    // FRONT_ID becomes BACK_ID; every other type, BACK_ID and PASSPORT included,
                    // becomes FRONT_ID.
                    documentType = if (documentType == DocumentType.FRONT_ID) {
                        DocumentType.BACK_ID
                    } else {
                        DocumentType.FRONT_ID
                    }
                    proceedWithNextSideCapture()
                }
                else -> {
                    pauseAnalysis = false
                }
            }
        }
    }

    /**
     * Starts the camera with the stored cameraConfig on every call, then passes isFirstLaunch on
     * to onCameraRestarted.
     */
    fun restartCameraIfNeeded(isFirstLaunch: Boolean) {
        incodeCamera.startCamera(cameraConfig)
        onCameraRestarted(isFirstLaunch)
    }

    override fun resumed() {
        super.resumed()

        // Resume countdown timers on screen resume without resetting start time on paused timer
        idAutoCaptureTimeoutHandler.resumeTimersIfActive()
    }

    fun showReviewPhoto() {
        viewModelScope.launch {
            val holder = captureResultHolder
            // Uses the display variant, getCaptureRequired(true), the same bitmap startUpload
            // shows and sends.
            val image = h_2(holder.getCaptureRequired(true))
            updateUiState { state -> state.copy(reviewImage = image, captureResultHolder = holder) }
        }
    }

    fun startUpload() {
        viewModelScope.launch(analysisScope + dispatcherIo) {
            val bitmap = captureResultHolder.getCaptureRequired()
            // For manual captures the frame analyzer processes the bitmap first; with no
            // frameAnalyzer, null is stored as the manual result.
            if (captureResultHolder.isManualCapture()) {
                captureResultHolder.setManualCaptureResult(
                    frameAnalyzerWrapper.frameAnalyzer?.processBitmap(bitmap)
                )
            }

            // Read after the manual result is stored: getCaptureRequired() gives the analysis
            // variant, getCaptureRequired(true) the display variant.
            val bitmapForUpload = captureResultHolder.getCaptureRequired()
            val bitmapForDisplay = captureResultHolder.getCaptureRequired(true)
            showProcessingState(
                isManualCaptureAndCandidateNotDetected = captureResultHolder.isManualCaptureAndCandidateNotDetected(),
                reviewBitmap = h_2(bitmapForDisplay),
                isVertical = captureResultHolder.getAutoCaptureResult()?.captureInfo?.isVertical ?: false
            )

            // Log analytics information for the current frame
            frameLogger?.addFrameLogAndSendConditionally(
                documentType = documentType,
                frameInfo = captureResultHolder.captureInfo()
                    ?: throw IllegalArgumentException("Required value was null."),
                finalEvent = captureResultHolder.finalEvent()
                    ?: throw IllegalArgumentException("Required value was null."),
                forceSend = true
            )

            // Runs as a separate child so simulateAnalyzingAnimationProgress can animate while the
            // upload is in flight; await then suspends until the repository result is ready.
            val deferredResult = async(dispatcherIo) {
                repository.processAndUploadCapture(
                    idType = idType,
                    bitmapAnalysis = bitmapForUpload,
                    bitmapSending = bitmapForDisplay
                )
            }

            simulateAnalyzingAnimationProgress(deferredResult)
            emitResult(deferredResult.await())

            // Show the camera preview again
            unhideCameraPreview()

            // Cancelled only after the result is emitted and the preview is shown again.
            idAutoCaptureTimeoutHandler.cancelAutoCaptureTimers()
        }
    }

    fun switchToManualCapture() {
        // Cancelled before the launch, so no timer can fire while the coroutine waits to start.
        idAutoCaptureTimeoutHandler.cancelAutoCaptureTimers()

        viewModelScope.launch {
            // The first switch stores the side-specific event and sends the switch analytics;
            // later calls only refresh the UI state.
            if (!isManualCapture) {
                isManualCapture = true
                // BACK_ID stores the back event; FRONT_ID and PASSPORT both store the front event.
                analytics.storeEventValue(
                    if (documentType == DocumentType.BACK_ID) {
                        Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID.value
                    } else {
                        Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID.value
                    }
                )
                // PASSPORT maps to IdType.PASSPORT; every other document type maps to IdType.ID.
                val selectedType = if (documentType == DocumentType.PASSPORT)
                    IdScan.IdType.PASSPORT
                else
                    IdScan.IdType.ID

                analytics.sendSwitchToManualEvent(documentType, idScan.getIdCategory(), selectedType)
                updateUiStateToManualCapture()
            } else {
                updateUiStateToManualCapture()
            }
        }
    }

    companion object
}
