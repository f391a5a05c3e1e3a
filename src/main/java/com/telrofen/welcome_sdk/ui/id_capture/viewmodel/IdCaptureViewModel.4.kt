/*
 * Runs the ID capture screen's state. It binds the camera to a preview and tracks which document
 * side is being captured. It pauses and resumes the auto-capture timers together with the help
 * dialog, and takes manual captures by reading the next frame on the injected dispatcher. Retake,
 * continue and upload clicks move the flow on, and clearing the view model destroys the camera and
 * cancels its coroutine scope.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.AuditController
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Manual-capture frame reading and analysis run on analysisScope, while UI-state updates from
 * timers and clicks are launched in viewModelScope.
 */
class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    internal val incodeCamera: IncodeCamera<DocumentAnalysis>,
    internal val auditController: AuditController,
    private val idScan: IdScan,
    private val analytics: IdCaptureAnalytics,
    val captureResultHolder: CaptureResultHolder,
    private val autoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler,
    val configs: CaptureUIConfigs,
    private val analysisScope: CoroutineDispatcher,
) : BaseViewModel() {

    companion object {
        private val decoderTable: ByteArray? = null

        // Decodes an encoded string from the decoder table into out[0].
        private fun decodeString(seed: Short, lengthKey: Int, offsetKey: Byte, out: Array<Any?>) {
            var tableIndex = 4 - offsetKey * 3
            val table = decoderTable
            var current = seed + 98
            val length = 1 - lengthKey * 3
            val decoded = ByteArray(length)
            var written = 0
            var step: Int
            if (table == null) {
                step = length
            } else {
                decoded[written++] = current.toByte()
                if (written == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                step = table[tableIndex].toInt()
            }
            while (true) {
                current -= step
                tableIndex++
                decoded[written++] = current.toByte()
                if (written == length) {
                    break
                }
                step = table!![tableIndex].toInt()
            }
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var idType: IdScan.IdType

    private var captureAttempts = 0

    /**
     * When true, a retake returns to the manual capture UI instead of restarting auto-capture, and
     * shouldRestartCamera reports true.
     */
    var isManualCapture = false
        private set

    // define what side to capture
    var documentType: DocumentType? = null
        private set

    private var lastException: IncodeException? = null

    /**
     * Volatile because it is written from viewModelScope coroutines and can be read from work
     * running on the analysis dispatcher; it makes each write visible across threads.
     */
    @Volatile
    private var pauseAnalysis = false

    @Volatile
    private var analysisPaused = false

    /**
     * Resuming the timers is paired with hiding the help dialog, the reverse of pauseTimers, so
     * the timers run only while the dialog is closed.
     */
    private fun resumeTimers() {
        autoCaptureTimeoutHandler.resumeTimersIfActive()
        viewModelScope.launch { updateUiState { it.copy(showHelpDialog = false) } }
    }

    /**
     * After viewModelScope is cancelled, any later launch in it is dropped, so no UI updates or
     * timer restarts happen once this has run.
     */
    fun cleanup() {
        incodeCamera.destroy()
        viewModelScope.cancel()
    }

    private fun triggerUpload() {
        startUpload()
    }

    private fun pauseTimers() {
        autoCaptureTimeoutHandler.pauseTimersIfActive()
        viewModelScope.launch { updateUiState { it.copy(showHelpDialog = true) } }
    }

    private fun proceedWithFrontSide() {
        viewModelScope.launch {
            documentType = DocumentType.FRONT_ID
            proceedWithNextSideCapture()
        }
    }

    fun hideCamera() {
        incodeCamera.hide()
    }

    private fun captureManually() {
        // Grabs the next camera frame and analyzes it as the manual capture result
        updateUiState { it.copy(showLoader = true) }
        Timber.d("Manual capture requested for documentType: $documentType")

        viewModelScope.launch(analysisScope) {
            val bitmap = frameAnalyzerWrapper.singleNextCapture()
            captureResultHolder.updateManualCapture(bitmap)

            Timber.d("Manual capture obtained for documentType: $documentType")
            updateUiState { it.copy(showLoader = false) }

            // If frameAnalyzer is null the result is null, and that null is still stored as the
            // manual capture result.
            val result = frameAnalyzerWrapper.frameAnalyzer?.processBitmap(bitmap)
            captureResultHolder.setManualCaptureResult(result)

            proceedOnFinalCaptureTaken(true)
        }
    }

    /**
     * Any single condition is enough; for example, an open help dialog alone returns true even
     * when analysis is not paused.
     */
    private fun shouldRestartCamera(): Boolean {
        val uiState = state.value
        return pauseAnalysis ||
                uiState.bottomButton != null ||
                uiState.showHelpDialog ||
                !uiState.showCameraPreview ||
                uiState.showLoader ||
                isManualCapture
    }

    private fun resumeScreen() {
        resumeTimers()
    }

    private fun runOutlinedAction() {
        val key = Dispatch.Key.value()
        dispatchAction(-1515311460, Dispatch.Key.value(), 1515311465, arrayOf<Any?>(this), Dispatch.Key.value(), key, Dispatch.Key.value())
    }

    fun handleContinueClick() {
        repository.completeModule()
        optionallyCloseScreen()
    }

    fun initializeWithCameraAndIdType(
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        selectedIdType: IdScan.IdType,
    ) {
        // The camera is bound on every call, while the dispatched setup with selectedIdType runs
        // only the first time, before initialize().
        incodeCamera.bind(lifecycleOwner, previewView)
        if (!isInitialized()) {
            val key = Dispatch.Key.value()
            dispatchAction(1878506738, Dispatch.Key.value(), -1878506734, arrayOf<Any?>(this, selectedIdType), Dispatch.Key.value(), key, Dispatch.Key.value())
        }
        initialize()
    }

    /**
     * Results are cleared first so the new attempt starts empty. In auto mode, analysis is
     * unpaused and the bottom button removed before the expiration timer restarts, which clears
     * both flags shouldRestartCamera checks.
     */
    fun handleRetakeScanClick() {
        viewModelScope.launch {
            // Reset previous captures result
            captureResultHolder.clear()

            if (isManualCapture) {
                updateUiStateToManualCapture()
            } else {
                // Resume analysis and restart the auto-capture timer
                pauseAnalysis = false
                updateUiState { it.copy(bottomButton = null) }
                startOrRestartAutoCaptureExpirationTimer()
            }
        }
    }

    fun handleReviewPhotoContinue() {
        triggerUpload()
    }

    /**
     * Ties camera destruction to the view model's lifetime through cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        cleanup()
    }

    private var candidateType: DocumentType? = null
    private var candidateCount: Int = 0
    private lateinit var analysisJob: Job

}
