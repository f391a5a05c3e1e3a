/*
 * Runs the ID capture screen. It collects document analysis events from the camera's frame
 * analyzer on the IO dispatcher, checks whether a detected document may be captured, uploads
 * barcode data, and picks between a review screen and an upload after capture. Frame processing is
 * switched on or off again on every UI state change, based on the pause flag and a camera-restart
 * check. When an audit controller and its effects stream exist, their effects are collected for
 * the life of the view model scope.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.IdTypeExtracted
import com.telrofen.camera.analysis.document.DocumentAnalysisResult
import com.telrofen.welcome_sdk.commons.utils.SdkUtils
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CachedDocument
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.AuditController
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.getDocumentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

internal class IdCaptureViewModel constructor(
    private val repository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisResult>,
    private val auditController: AuditController?,
    private val idScan: IdScan,
    private val analytics: IdCaptureAnalytics,
    private val cameraConfig: IncodeCamera.Config,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcherIo: CoroutineDispatcher,
    private val frameLogger: IdCaptureFrameLogger?,
    private val sdkUtils: SdkUtils,
    private val autoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler,
    private val cachedDocuments: List<CachedDocument>,
) : BaseViewModel<CaptureUiState>(
    initialState = CaptureUiState.Loading(
        state = CaptureUiState.default()
    ),
    featureModule = idScan,
) {
    /**
     * Defaults to ID; its current value is logged when an IdTypeExtracted event is checked.
     */
    private var idType: IdScan.IdType = IdScan.IdType.ID

    init {
        auditController?.effects?.let { effects ->
            viewModelScope.launch {
                effects.collect { effect -> onAuditEffect(effect) }
            }
        }
    }

    private val frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisResult> = incodeCamera.frameAnalyzerWrapper

    private val configs = CaptureUIConfigs(
        showCloseButton = repository.showCloseButton(),
        isAgeAssuranceUXEnabled = repository.isAgeAssuranceUXEnabled
    )

    private var captureAttempts = 0
    private var candidateCount = 0
    private var analysisJob: Job? = null
    /**
     * Volatile so that a write made on one thread is seen by reads on other threads.
     */
    @Volatile
    private var analysisPaused = false

    /**
     * Resolved once at construction; uploadBarcodeData returns early while this is FRONT_ID.
     */
    private var documentType: DocumentType = resolveDocumentType()

    /**
     * Only IncodeException is passed to handleException; this handler does nothing with any other
     * throwable.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is IncodeException) handleException(throwable)
    }

    // Cancels any running collection and starts collecting document analysis events again.
    private fun resetDocumentState() {
        // Cancelling before relaunching leaves at most one collector of analysis events running.
        analysisJob?.cancel()
        analysisJob = viewModelScope.launch(dispatcherIo) {
            documentAnalyzerEvents().collect(BoundsDetectedCollector(this@IdCaptureViewModel, this))
        }
    }

    fun onUiStateUpdated(oldState: CaptureUiState, newState: CaptureUiState) {
        // Processing runs only when analysis is not paused and no camera restart is needed; for
        // example, a paused analyzer stays off even if a restart is not needed.
        frameAnalyzer.setProcessingEnabled(!analysisPaused && !shouldRestartCamera())
        analytics.trackUIStateUpdateIfNeeded(oldState, newState)
    }

    private fun IdTypeExtracted.checkCanCaptureDocument(): Boolean {
        Timber.d("IdTypeExtracted event - idType:$idType, side: $side")
        // Both checks use the document type derived from the same event; the document passes if
        // either check accepts it.
        val canCaptureDocument = canCaptureDocument(getDocumentType(this))
        val isDocumentAccepted = isDocumentAccepted(getDocumentType(this))

        return canCaptureDocument || isDocumentAccepted
    }

    private fun uploadBarcodeData(barcode: String?) {
        if (barcode == null) return
        // A null or empty barcode, or the front side of an ID, returns before analysis is paused
        // or timers are cancelled.
        if (barcode.isEmpty() || documentType == DocumentType.FRONT_ID) {
            return
        }

        pauseAnalyzing()
        autoCaptureTimeoutHandler.cancelAutoCaptureTimers()

        viewModelScope.launch(coroutineExceptionHandler + dispatcherIo) {

            updateUiState(BarcodeStateMapper)

            val uploadJob = async(dispatcherIo) {
                repository.uploadBarcode(barcode)
            }

            // The simulated progress animation runs while the upload is in progress.
            simulateAnalyzingAnimationProgress(uploadJob)

            // await rethrows an upload failure into the coroutine's exception handler, so the
            // success state and the preview are reached only after the upload finishes.
            uploadJob.await()

            updateStateOnBarcodeUploadSuccess()
            unhideCameraPreview()
        }
    }

    private fun showReviewOrUpload(retake: Boolean) {
        // A retake shows the review screen whenever the manual-capture retake screen is enabled,
        // whatever the auto-capture setting is.
        if (retake && idScan.isShowRetakeScreenForManualCapture) {
            showReviewPhoto()
            return
        }

        if (!idScan.isShowRetakeScreenForAutoCapture) {
            // With the auto-capture retake screen off and non-UI mode on, this method neither
            // shows a review nor starts an upload.
            if (!isNonUiMode()) {
                startUpload()
            }
            return
        }
        showReviewPhoto()
    }

    // Falls back to manual capture when auto capture does not succeed in time.
    fun startAutoCaptureTimer() {
        // The timer watches the same event source that the analysis collector uses, and runs in
        // the view model scope.
        autoCaptureTimeoutHandler.startAutoCaptureExpirationTimer(
            documentAnalyzerEvents(), viewModelScope
        ) { switchToManualCapture() }
    }

    companion object
}
