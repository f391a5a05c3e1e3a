/*
 * Coordinates ID auto-capture and the state that follows an upload. When an analysis event offers
 * a capture candidate of an allowed document type, it calls pauseAnalyzing, stores the candidate,
 * restarts analysis for that type and starts a manual capture. During a short countdown it keeps
 * scoring newer candidates, then stops collecting and resumes frame processing. After an upload,
 * the next UI state depends on the sidedness, scan step, smart-capture flags and side. `idType`
 * must be set through `dispatchIdType` before document types are checked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisResult
import com.telrofen.camera.commons.utils.Side
import com.telrofen.recogkit.ImageProcessingKit
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.getDocumentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    private val captureResultHolder: CaptureResultHolder,
    private val autoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler,
    internal val idScan: IdScan,
    internal val analytics: IdCaptureAnalytics,
    internal val sdkUtils: ConnectivityChecker,
    internal val cachedDocuments: List<CountryEntry>,
    private val dispatcher: CoroutineDispatcher,
    private val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisResult>,
) : BaseViewModel() {

    var documentType: DocumentType? = null
    /**
     * Volatile so that a write here is seen by code on other threads, such as the collector
     * launched on `dispatcher`. It is true only from the start of candidate collection until the
     * finally block.
     */
    @Volatile
    private var collectingBetterCandidates = false
    private var candidateCount = 0
    private var captureAttempts = 0
    /**
     * Accessing this before `dispatchIdType` has run throws
     * `UninitializedPropertyAccessException`, for example inside `checkDocumentType`.
     */
    internal lateinit var idType: IdScan.IdType

    private suspend fun handleAutoCaptureObtained(captureCandidate: DocumentAnalysisEvent.CaptureCandidateGenerated) {
        Timber.d("Score check -> initial capture obtained, document candidate: $captureCandidate")

        // A disallowed type returns here before anything is paused or stored, so the candidate is
        // simply ignored.
        val shouldContinueWithCapture = isDocumentTypeAllowed(captureCandidate.captureInfo.getDocumentType())
        if (!shouldContinueWithCapture) return

        pauseAnalyzing()

        captureResultHolder.updateAutoCaptureResultConditionally(captureCandidate)

        candidateCount = 0
        restartAnalysisForDocument(captureCandidate.captureInfo.getDocumentType())
        // A null `isVertical` counts as false, so only an explicit true selects the vertical
        // capture.
        processManualCapture(captureCandidate.captureInfo.isVertical == true, false)

        Timber.d("Score check -> look for better captures")

        collectingBetterCandidates = true
        // The CONFLATED buffer keeps only the newest candidate. While `checkCandidateScore` is
        // busy, intermediate candidates are dropped, not queued.
        val collectJob = viewModelScope.launch(dispatcher) {
            incodeCamera.analysisEvents
                .filterIsInstance<DocumentAnalysisEvent.CaptureCandidateGenerated>()
                .buffer(Channel.CONFLATED)
                .collect { checkCandidateScore(it) }
        }

        try {
            // Three 500 ms steps (3, 2, 1) plus the 200 ms below give better candidates about 1.7
            // seconds to arrive.
            for (number in 3 downTo 1) {
                updateUiState(ManualCaptureCountdown(number))
                delay(500)
            }
            updateUiState(ManualCaptureStarted)

            delay(200)
        } finally {
            // stop collecting better candidates and resume frame processing, even when cancelled
            withContext(NonCancellable) {
                collectingBetterCandidates = false
                // Joining waits for an in-flight `checkCandidateScore` call to finish before frame
                // processing is re-enabled.
                collectJob.cancelAndJoin()
                frameAnalyzerWrapper.setProcessingEnabled(!shouldPauseImageProcessing())
            }
        }

        Timber.d("Score check -> final stage, obtained score: ${captureResultHolder.getAutoCaptureResult()}")
        // Reached only when the countdown completes. If the coroutine is cancelled, the finally
        // block runs and the exception propagates past this call.
        toggleScanning()
    }

    private suspend fun runConnectivityCheck() {
        if (sdkUtils.check()) {
            updateUiState(ConnectivityCheckShown(this))
            // The connectivity notice stays up for two seconds, and only when the check returns
            // true.
            delay(2000)
        }
        updateUiState(ConnectivityCheckDone)
    }

    private fun updateUploadSuccessState(result: IdScanResult, side: Side?) {
        Timber.d("Updating state on successful upload for documentType: $documentType")
        // Clearing the callback stops frames from reaching this view model once the upload has
        // finished.
        frameAnalyzerWrapper.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)

        // For example, a two-sided ID whose front was just uploaded in the BOTH step, with the
        // back not skipped, gives true. Any BACK_ID upload gives false.
        val isBothSideScan = !result.actualIdType.isSingleSided
                && !result.skipBackIdCapture
                && documentType != DocumentType.BACK_ID
                && idScan.scanStep == IdScan.ScanStep.BOTH

        val showBackSidePhotoReview = isBothSideScan
                && side != null
                && !repository.isUsSmartCaptureEnabled()

        // Branch order matters. A FRONT_ID upload with a null side reaches
        // `WithScanFrontSuccessful` even when US smart capture is enabled, because that branch is
        // tested first.
        when {
            showBackSidePhotoReview -> updateUiState(ShowReviewPhoto)
            documentType == DocumentType.FRONT_ID && side == null -> {
                updateUiState(WithScanFrontSuccessful)
            }
            repository.isUsSmartCaptureEnabled() -> {
                if (documentType == DocumentType.BACK_ID && repository.isForceFrontIdCapture()) {
                    updateUiState(ScanBackFlow)
                } else {
                    repository.setModuleCompleteResult()
                    updateUiState(ContinueDone)
                }
            }
            else -> {
                repository.setModuleCompleteResult()
                updateUiState(ContinueSuccessState)
            }
        }
    }

    /**
     * The `!!` lookups throw `NullPointerException` when `idType` has no entry in the matching
     * map.
     */
    private fun checkDocumentType(type: DocumentType): Boolean {
        return when {
            // A smart-capture match returns true before the single- and both-sided maps are
            // checked.
            smartCaptureTypesConditions.any { idType == it.first && it.second.hasMet(type) } -> true

            idType.isSingleSided -> {
                val conditionsMet = singleSidedTypeConditions[idType]!!.hasMet(type)
                conditionsMet
            }

            else -> bothSidedTypeConditions[idType]!!.hasMet(type)
        }
    }

    private fun dispatchIdType(type: IdScan.IdType) {
        idType = type
    }

    companion object {

        private var decryptKey: Long = 0L

        private fun computeBrightness(bitmap: Bitmap): Float {
            return ImageProcessingKit.getCenterBrightnessLevel(bitmap)
        }

        @JvmStatic
        fun resetDecryptKey() {
            decryptKey = 1264886987835337390L
        }
    }
}
