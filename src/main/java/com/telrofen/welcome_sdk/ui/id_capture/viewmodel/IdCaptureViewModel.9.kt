/*
 * Drives capture of one ID side from a document-analyzing camera, keeping UI state through
 * updateUiState and the manual or automatic capture results in a CaptureResultHolder. Orientation
 * events rebuild the analyzer's document size constraint and reset the UI to an Init state with a
 * new frame spec. Wrong-side detection counts consecutive frames before raising an error state.
 * Moving to the next side clears the holder and the UI flags, then lifts pauseAnalysis so frame
 * analysis can resume.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.CaptureGuidelineSpecs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import z60.Logger

class IdCaptureViewModel internal constructor() : BaseViewModel() {

    private lateinit var repository: IdCaptureRepository
    private lateinit var analytics: IdCaptureAnalytics
    internal lateinit var idScan: IdScan
    private lateinit var idType: IdScan.IdType
    private lateinit var incodeCamera: IncodeCamera<DocumentAnalysis>
    internal var cachedDocuments: List<CountryEntry> = emptyList()
    lateinit var documentType: DocumentType

    private val captureResultHolder: CaptureResultHolder = CaptureResultHolder()
    /**
     * Volatile so that a write from one thread is seen by code reading the flag on another.
     */
    @Volatile private var pauseAnalysis = false
    var isManualCapture = false
        private set
    private lateinit var autoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler
    private var captureAttempts: Int = 0

    // Number of consecutive frames in which the wrong document side was detected
    private var candidateCount = 0

    /**
     * Only acts when the requested orientation differs from the current frame spec, so repeated
     * events with the same orientation are logged and otherwise ignored.
     */
    private suspend fun handleOrientationUpdate(isVertical: Boolean, delayAfterSwitch: Boolean) {
        val logger = Logger.tree
        logger.d("Orientation event $isVertical")
        if (state.value.captureFrameSpec.vertical != isVertical) {
            logger.d("Switching orientation $isVertical")
            // The size constraint is applied only when the camera's analyzer is a
            // DocumentAnalyzer; otherwise buildAnalyzerConfig returns null and this step is
            // skipped.
            buildAnalyzerConfig()?.run {
                val constraint = CaptureGuidelineSpecs.deriveDocumentSizeConstraint(isVertical)
                setDocumentSizeConstraint(constraint)
            }
            updateUiState { state ->
                CaptureUiState.Init(state, CaptureUiState.CaptureFrameSpec.from(documentType, isVertical))
            }
            // Give the UI time to settle after switching orientation
            if (delayAfterSwitch) {
                delay(1500L)
            }
        }
    }

    /**
     * pauseAnalysis is cleared last, so analysis resumes only after the holder, the manual flag
     * and the UI state have been reset.
     */
    private suspend fun proceedWithNextSideCapture() {
        isManualCapture = false
        captureResultHolder.clear()
        updateUiState { state ->
            state.copy(isCapturing = false, isAnalyzing = true, loader = false)
        }
        notifyCaptureFlag(this)
        pauseAnalysis = false
    }

    /**
     * When the resolved type is not accepted, the UI returns to Init with a fresh frame spec and
     * capturing is not started.
     */
    private fun verifyCapture(isVertical: Boolean) {
        val documentType = resolveDocumentType()
        if (!isDocumentAccepted(documentType)) {
            updateUiState { state ->
                CaptureUiState.Init(state, CaptureUiState.CaptureFrameSpec.from(documentType, isVertical))
            }
            return
        }
        setCapturing(true)
    }

    /**
     * Returns true only on the frame where the counter reaches the threshold. For example, three
     * wrong-side frames in a row raise the error and reset the counter to 0, while any
     * correct-side frame in between also resets it to 0.
     */
    private fun handleWrongSide(type: DocumentType): Boolean {
        if (isWrongSide(type)) {
            candidateCount++
        } else {
            candidateCount = 0
        }

        if (candidateCount == WRONG_SIDE_DETECTION_THRESHOLD) {
            Logger.tree.d("Warn about wrong side, it should be ${documentType.name}")
            // The error variant is chosen from the expected side held in the documentType field,
            // not from the detected type passed in.
            updateUiState { state ->
                if (documentType == DocumentType.FRONT_ID) {
                    CaptureUiState.ErrorWrongIdSideFront(state)
                } else {
                    CaptureUiState.ErrorWrongIdSideBack(state)
                }
            }
            candidateCount = 0
            return true
        }
        return false
    }

    /**
     * Launched in viewModelScope so that it can be called from non-suspending code; it turns off
     * every progress flag and stores the error in the state.
     */
    private fun handleCaptureError(error: IncodeException) {
        viewModelScope.launch {
            updateUiState { state ->
                state.copy(
                    loader = false,
                    isAnalyzing = false,
                    isCapturing = false,
                    error = error
                )
            }
        }
    }

    fun emitResult(result: IdScanResult) {
        captureCheck(result, null)
    }

    internal fun buildAnalyzerConfig(): DocumentAnalyzer.Config? =
        incodeCamera.frameAnalyzerWrapper.frameAnalyzer.run { if (this is DocumentAnalyzer) config else null }

    /**
     * Uses the manual result's classification when one exists, otherwise the auto result's; the !!
     * throws if neither is set. In manual mode, a classified frame with an unclassified manual
     * result gives !(true && false) = true.
     */
    private fun invokeDispatchSuspend(analysis: DocumentAnalysis): Boolean {
        val isClassified = analysis.isClassified
        val manualResult = captureResultHolder.manualCaptureResult?.isClassified
            ?: captureResultHolder.autoCaptureResult!!.isClassified
        Logger.tree.d(
            "CDFINZC $isClassified CDFIRC $manualResult.",
        )

        return if (captureResultHolder.isManualCapture) {
            !(isClassified && manualResult)
        } else {
            !isClassified
        }
    }

    /**
     * True only when no auto-capture result is held and the camera does not need restarting.
     */
    private suspend fun dispatchAutoCaptureCheck(): Boolean {
        val containsAutoCaptureResult = captureResultHolder.containsAutoCaptureResult()
        val restartCamera = shouldRestartCamera()
        return !containsAutoCaptureResult && !restartCamera
    }

    companion object {
        private const val WRONG_SIDE_DETECTION_THRESHOLD = 3
    }
}
