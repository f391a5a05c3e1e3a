package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.face.FaceAnalysis
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.recogkit.Face
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.AuditController
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.common.tweakCameraSettingsAndAnalyseCapture
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieAnalytics
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieCaptureRepository
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class SelfieCaptureViewModel(
    private val analytics: SelfieAnalytics?,
    internal val selfieCaptureRepository: SelfieCaptureRepository,
    internal val incodeCamera: IncodeCamera<FaceAnalysis>,
    private val auditController: AuditController?,
    private val baseCameraConfig: IncodeCamera.Config,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    private val autoCaptureTimeoutHandler: SelfieAutoCaptureTimeoutHandler =
        SelfieAutoCaptureTimeoutHandler(autoCaptureTimeout = selfieCaptureRepository.autoCaptureTimeout)
) : BaseViewModel<SelfieScanUiState>(
    SelfieScanUiState.Default(),
    selfieCaptureRepository.selfieScan
) {
    private var restartPending = false

    var isManualCapture = false
        private set

    init {
        auditController?.effects?.let { effects ->
            viewModelScope.launch {
                effects.collect { exception -> handleError(exception) }
            }
        }
    }

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        (throwable as? IncodeException)?.let { handleError(it) }
    }

    fun prepareForSubmission() {
        updateUiState { it.copy(state = SelfieScanUiState.State.PROCESSING) }
    }

    fun triggerManualCapture() {
        if (isOnDeviceSubmissionEnabled()) return
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(dispatcherIo) {
                selfieCaptureRepository.takeManualCapture(incodeCamera)
            }
            prepareForSubmission()
            delay(DELAY_UPLOAD_AFTER_CAPTURE)
            conditionallySubmit()
        }
    }

    public override fun onFirstInitialize() {
        if (selfieCaptureRepository.shouldPublishDummyResultInTestMode()) {
            viewModelScope.launch {
                delay(DELAY_TEST_MODE)
                selfieCaptureRepository.publishDummyResult()
                optionallyCloseScreen()
            }
        } else {
            viewModelScope.launch {
                incodeCamera.analysisEvents
                    .filterNotNull()
                    .collect { event -> analytics?.trackAnalysisEvent(event) }
            }
            restartCamera(isFirstLaunch = true)
        }
    }

    public override fun onReInitialize() {
        restartCamera(isFirstLaunch = false)
    }

    override fun resumed() {
        super.resumed()
        autoCaptureTimeoutHandler.resumeTimersIfActive()
        if (incodeCamera.isInitialized && !restartPending) {
            auditController?.conditionallyRestartVideoCapture(incodeCamera)
        }
        restartPending = false
    }

    public override fun paused() {
        super.paused()
        autoCaptureTimeoutHandler.pauseTimersIfActive()
    }

    public override fun onCleared() {
        super.onCleared()
        cleanup()
    }

    // region public api exposed to UI
    fun cleanup() {
        incodeCamera.destroy()
        viewModelScope.cancel()
    }

    fun showCameraPreview() {
        incodeCamera.show()
    }

    fun hideCameraPreview() {
        incodeCamera.hide()
    }

    fun pauseAnalyzing() {
        incodeCamera.frameAnalyzerWrapper.isProcessingEnabled = false
        autoCaptureTimeoutHandler.pauseTimersIfActive()
    }

    fun continueAnalyzing() {
        incodeCamera.frameAnalyzerWrapper.isProcessingEnabled = true
        autoCaptureTimeoutHandler.resumeTimersIfActive()
        selfieCaptureRepository.markFaceDetectionStarted()
    }

    fun retakePhoto() {
        auditController?.conditionallyRestartVideoCapture(incodeCamera)
        setInitialUiStateAndStartAnalyzingIfNeeded()
    }

    fun handleContinueClick() {
        selfieCaptureRepository.completeModule()
        optionallyCloseScreen()
    }

    fun proceedOnError() {
        if (selfieCaptureRepository.canRetry()) {
            retakePhoto()
        } else {
            selfieCaptureRepository.completeModule()
            optionallyCloseScreen()
        }
    }

    fun switchToManualCapture() {
        if (isOnDeviceSubmissionEnabled()) return
        isManualCapture = true
        analytics?.switchToManualCapture()
        pauseAnalyzing()
        updateUiState { currentState ->
            currentState.copy(
                isAutoCaptureTimeoutEnabled = false,
                timerValue = null
            )
        }
    }

    fun submitCapture() {
        analytics?.trackUploadStarted()
        hideCameraPreview()
        viewModelScope.launch(coroutineExceptionHandler) {
            auditController?.conditionallyStopVideoCapture(incodeCamera)
            withContext(dispatcherIo) {
                performInjectionDetection()
            }
            val metadataBuilder = selfieCaptureRepository.metadataBuilder
            incodeCamera.previewResolution?.let { previewResolution ->
                metadataBuilder.previewSize =
                    FaceAuthMetadata.PreviewSize(previewResolution.width, previewResolution.height)
            }
            metadataBuilder.cameraFacing =
                if (incodeCamera.config.cameraSelector.facing == IncodeCameraSelector.Facing.FRONT) {
                    CameraFacing.FRONT
                } else {
                    CameraFacing.BACK
                }
            updateUiState { it.onUploading() }
            withContext(dispatcherIo) {
                selfieCaptureRepository.processCapture()
            }
            analytics?.trackSuccess()
            updateUiState { it.onComplete() }
            if (!isNonUiMode()) {
                proceedOnSuccess()
            }
        }
    }

    fun restartCamera(isFirstLaunch: Boolean) {
        if (!isFirstLaunch) {
            restartPending = true
        }
        incodeCamera.startCamera(
            baseCameraConfig.copy(
                cameraSelector = selfieCaptureRepository.generateCameraSelector()
            )
        )
        observeCameraState(isFirstLaunch)
    }

    fun initializeWithCamera(lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        incodeCamera.bind(lifecycleOwner, previewView)
        initialize()
    }
    // endregion

    // region private implementation
    private fun isOnDeviceSubmissionEnabled(): Boolean {
        if (selfieCaptureRepository.isOnDeviceFaceResultsSubmissionEnabled()) {
            timber.log.Timber.d("Manual capture skipped - on-device face results submission is enabled")
            return true
        }
        return false
    }

    private fun proceedOnSuccess() {
        viewModelScope.launch {
            delay(DELAY_UI_UPDATE_TRANSITION)
            selfieCaptureRepository.completeModule()
            optionallyCloseScreen()
        }
    }

    private fun conditionallySubmit() {
        if (!isNonUiMode()) submitCapture()
    }

    private fun observeCameraState(isFirstLaunch: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val state = incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
            if (state !is IncodeCameraState.Initialized) {
                if (state is IncodeCameraState.Error) {
                    throw IncodeException.CameraConfigurationException(state.exception)
                }
                return@launch
            }
            if (!isFirstLaunch) {
                auditController?.discardActiveVideoRecording()
                auditController?.conditionallyRestartVideoCapture(incodeCamera)
                return@launch
            }
            auditController?.optionallyStartStreamingOrRecording(
                incodeCamera,
                state,
                selfieCaptureRepository.selfieScan.streamAudioEnabled
            )
            analytics?.trackCameraOpened(incodeCamera.analysisResolution)
            setInitialUiStateAndStartAnalyzingIfNeeded()
            observeAbortEvents()
            observeSuccessfulCaptureEvents()
        }
    }

    private fun setInitialUiStateAndStartAnalyzingIfNeeded() {
        incodeCamera.show()
        if (isManualCapture) {
            switchToManualCapture()
            return
        }
        updateUiState { it.onCameraInitialized() }
        continueAnalyzing()
    }

    private fun startOrRestartAutoCaptureTimeout() {
        autoCaptureTimeoutHandler.startAutoCaptureExpirationTimer(viewModelScope) {
            switchToManualCapture()
        }
    }

    private fun observeAbortEvents() {
        viewModelScope.launch {
            faceAnalyzerEvents()
                .filterIsInstance<FaceAnalysisEvent.FaceCaptureAborted>()
                .collect { abortEvent ->
                    handleError(abortEvent.exception)
                }
        }
    }

    private fun observeSuccessfulCaptureEvents() {
        startOrRestartAutoCaptureTimeout()
        val autoCaptureTimeoutJob = viewModelScope.launch {
            faceAnalyzerEvents()
                .filterIsInstance<FaceAnalysisEvent.FaceDetected>()
                .collect { startOrRestartAutoCaptureTimeout() }
        }
        viewModelScope.launch {
            var isCandidateProcessed = false
            val candidateCaptureHolder = SelfieCandidateCaptureHolder()
            faceAnalyzerEvents().collect { event ->
                if (isCandidateProcessed || event !is FaceAnalysisEvent.FaceCaptureCandidateGenerated) {
                    return@collect
                }
                candidateCaptureHolder.lastCandidate = event
                if (DEBUG) {
                    pauseAnalyzing()
                    debug(candidateCaptureHolder)
                    return@collect
                }
                isCandidateProcessed = true
                autoCaptureTimeoutJob.cancel()
                autoCaptureTimeoutHandler.pauseTimersIfActive()
                pauseAnalyzing()
                prepareForSubmission()
                delay(DELAY_GET_READY)
                conditionallySubmit()
            }
        }
    }

    private suspend fun debug(candidateCaptureHolder: SelfieCandidateCaptureHolder) {
        candidateCaptureHolder.dumpConditionally()
        candidateCaptureHolder.lastCandidate?.bitmap?.let { bitmap ->
            updateUiState { it.copy(debugBitmap = bitmap) }
        }
        delay(2.seconds)
        continueAnalyzing()
    }

    private fun shouldProcessAnalyzerEvents(): Boolean =
        !isManualCapture && incodeCamera.frameAnalyzerWrapper.isProcessingEnabled

    private fun faceAnalyzerEvents(): Flow<FaceAnalysis> =
        incodeCamera.analysisEvents
            .filterNotNull()
            .filter { shouldProcessAnalyzerEvents() }

    private fun handleError(exception: IncodeException) {
        analytics?.trackFailure()
        showCameraPreview()
        pauseAnalyzing()
        if (exception.isTerminal && exception !is IncodeException.CaptureRetryAttemptsExceeded) {
            selfieCaptureRepository.setModuleCompleteResultOnError(exception)
            if (isNonUiMode()) {
                showError(exception)
            }
            selfieCaptureRepository.completeModule()
            optionallyCloseScreen()
            return
        }
        showError(exception)
    }

    private fun showError(exception: IncodeException) {
        updateUiState { currentState -> currentState.onError(exception) }
    }

    // Checks the capture against a frame taken with tweaked camera settings
    private suspend fun performInjectionDetection() {
        if (!selfieCaptureRepository.isIdealEnvironmentTestEnabled()) return
        val onFrameCallback = incodeCamera.frameAnalyzerWrapper.onFrameCallback
        incodeCamera.frameAnalyzerWrapper.onFrameCallback = null
        val frameAnalyzer = incodeCamera.frameAnalyzerWrapper.frameAnalyzer
        selfieCaptureRepository.metadataBuilder.matcherStatus = Status.UNCLEAR
        if (incodeCamera.isZoomSupported) {
            incodeCamera.tweakCameraSettingsAndAnalyseCapture(
                { it.zoomIn() },
                { bitmap: Bitmap ->
                    selfieCaptureRepository.sendZoomedFrameIfNeeded(bitmap)
                    if (frameAnalyzer == null) return@tweakCameraSettingsAndAnalyseCapture
                    val zoomedFrameResult = frameAnalyzer.processBitmap(bitmap)
                    val autoCaptureCandidate = selfieCaptureRepository.autoCaptureCandidate
                    if (autoCaptureCandidate != null) {
                        verifyAnalysisResults(zoomedFrameResult, autoCaptureCandidate)
                    } else {
                        val manualCaptureCandidate = selfieCaptureRepository.manualCaptureCandidate
                        if (manualCaptureCandidate != null) {
                            if (!zoomedFrameResult.captureInfo.isLatestCandidateDifferentFace()) {
                                selfieCaptureRepository.metadataBuilder.matcherStatus = Status.PASS
                            } else {
                                val manualCaptureResult = frameAnalyzer.processBitmap(manualCaptureCandidate)
                                verifyAnalysisResults(zoomedFrameResult, manualCaptureResult)
                            }
                        }
                    }
                },
                { it.resetZoom() },
                DELAY_CAMERA_SETTINGS_APPLY
            )
        }
        incodeCamera.frameAnalyzerWrapper.onFrameCallback = onFrameCallback
    }

    private fun verifyAnalysisResults(faceAnalysisResult: FaceAnalysis, candidate: FaceAnalysis) {
        if (faceAnalysisResult.captureInfo.isLatestCandidateDifferentFace() &&
            !isSameFace(candidate.captureInfo.currentFace, faceAnalysisResult.captureInfo.currentFace)
        ) {
            selfieCaptureRepository.metadataBuilder.matcherStatus = Status.FAIL
        } else {
            selfieCaptureRepository.metadataBuilder.matcherStatus = Status.PASS
        }
    }

    private fun isSameFace(face: Face, previousFace: Face): Boolean {
        val eyeDistance = (face.leftEye.x - face.rightEye.x)
        val previousEyeDistance = (previousFace.leftEye.x - previousFace.rightEye.x)
        val eyeRatio = eyeDistance / previousEyeDistance
        return eyeRatio > FACE_MATCH_THRESHOLD
    }
    // endregion

    companion object {
        private val DEBUG = false
        private val DELAY_UI_UPDATE_TRANSITION = 0.5.seconds
        private val DELAY_GET_READY = 1.seconds
        private val DELAY_TEST_MODE = 2.seconds
        private val DELAY_CAMERA_SETTINGS_APPLY = 750.milliseconds
        private val DELAY_UPLOAD_AFTER_CAPTURE = 650.milliseconds
        private const val FACE_MATCH_THRESHOLD = 1.4
    }
}
