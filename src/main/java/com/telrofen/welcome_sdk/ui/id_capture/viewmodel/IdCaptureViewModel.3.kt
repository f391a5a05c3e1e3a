package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    private val idScan: IdScan,
    private val analytics: IdCaptureAnalytics,
    private val dispatcherIo: CoroutineDispatcher,
    private val cachedDocuments: List<CountryEntry>,
    private val frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysis>
) : BaseViewModel() {

    companion object

    private val incodeCamera = IncodeCamera<DocumentAnalysis>()
    private val autoCaptureTimeoutHandler = IdAutoCaptureTimeoutHandler()
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    private var lastException: IncodeException? = null
    private var captureAttempts = 0

    // Changing the ID type also re-resolves which document side is expected.
    var idType: IdScan.IdType? = null
        set(value) {
            field = value
            documentType = resolveDocumentType()
        }
    var documentType: DocumentType? = null

    private suspend fun simulateAnalyzingAnimationProgress(job: Job) {
        var progress = 0f
        while (job.isActive) {
            progress += 0.05f
            if (progress > 1) {
                progress = 1f
            }
            updateUiState { it.withZoomScale(progress) }
            if (progress > 0.6f) {
                delay((progress * 2000f).toLong() + 1000L)
            } else {
                delay(300)
            }
        }
        updateUiState { it.withZoomScale(0f) }
        delay(300)
    }

    private fun handleException(exception: IncodeException) {
        lastException = exception
        unhideCameraPreview()
        pauseAnalyzing()

        if (exception.isTerminal() && !exception.isFacesNotFoundServerError()) {
            repository.setModuleCompleteResult(exception)
        }

        if (exception.isDeviceEnvironmentException() || exception is IncodeException.PermissionNotGranted) {
            if (isNonUiMode()) {
                handleCaptureError(exception)
            }
            repository.completeModule()
            optionallyCloseScreen()
            return
        }
        handleCaptureError(exception)
    }

    private fun resolveDocumentType(): DocumentType {
        return when {
            idType == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
            !repository.isUsSmartCaptureEnabled() && idScan.scanStep == IdScan.ScanStep.BOTH -> DocumentType.FRONT_ID
            !repository.isUsSmartCaptureEnabled() && idScan.scanStep == IdScan.ScanStep.FRONT -> DocumentType.FRONT_ID
            else -> DocumentType.BACK_ID
        }
    }

    private fun updateStateOnBarcodeUploadSuccess() {
        Timber.d("Updating state on successful barcode upload")
        frameAnalyzer.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)
        if (repository.isForceFrontIdCapture()) {
            documentType = DocumentType.FRONT_ID
            updateUiState { it.withBarcodeScanFrontSuccess().withState(IdCaptureState.ANALYZING) }
        } else {
            repository.setModuleCompleteResult()
            updateUiState { it.withBarcodeContinue() }
        }
    }

    private fun documentAnalyzerEvents(): Flow<DocumentAnalysis> {
        return incodeCamera.analysisEvents
            .filter { isAnalysisRelevant(it) }
    }

    // True unless the side shown (or no detected side) contradicts the side being captured.
    private fun isExpectedDocumentSide(type: DocumentType): Boolean {
        val isBackShownAsFront = idScan.isEnabledBackShownAsFrontCheck() &&
            documentType == DocumentType.FRONT_ID &&
            (type == DocumentType.BACK_ID || type == DocumentType.NONE)
        val isFrontShownAsBack = idScan.isEnabledFrontShownAsBackCheck() &&
            documentType == DocumentType.BACK_ID &&
            (type == DocumentType.FRONT_ID || type == DocumentType.NONE)
        return !isBackShownAsFront && !isFrontShownAsBack
    }

    // True when the opposite side of the document is shown instead of the one being captured.
    private fun isOppositeSideShown(type: DocumentType): Boolean {
        val isBackShownAsFront = idScan.isEnabledBackShownAsFrontCheck() &&
            documentType == DocumentType.FRONT_ID &&
            type == DocumentType.BACK_ID
        val isFrontShownAsBack = idScan.isEnabledFrontShownAsBackCheck() &&
            documentType == DocumentType.BACK_ID &&
            type == DocumentType.FRONT_ID
        return isBackShownAsFront || isFrontShownAsBack
    }

    private fun launchManualCaptureUiUpdate() {
        viewModelScope.launch {
            updateUiStateToManualCapture()
        }
    }

    private fun launchOrientationSwitch(isEnabled: Boolean) {
        viewModelScope.launch(dispatcherIo + exceptionHandler) {
            switchOrientationIfNeeded(isEnabled, false)
        }
    }

    private fun launchTimeoutWatcher() {
        var isFirstTimeout = true
        viewModelScope.launch(dispatcherIo) {
            val isTimeoutReached = AtomicBoolean(false)

            launch {
                documentAnalyzerEvents().first()
                isTimeoutReached.set(true)
            }

            delay(1500L)

            launch {
                if (isTimeoutReached.get() && isFirstTimeout) {
                    isFirstTimeout = false
                    updateUiState { it.withTakingPhotoManually() }
                }
            }
            launch {
                if (isTimeoutReached.get()) {
                    unhideCameraPreview()
                }
            }
        }
    }

    private fun fallBackToManualCapture() {
        switchToManualCapture()
    }

    private fun collectDocumentEvents() {
        viewModelScope.launch(dispatcherIo) {
            documentAnalyzerEvents().collect { handleAnalyzerEvent(it) }
        }
    }

    private fun startAnalysisLoop() {
        viewModelScope.launch {
            autoCaptureTimeoutHandler.resumeTimer()
        }
    }
}
