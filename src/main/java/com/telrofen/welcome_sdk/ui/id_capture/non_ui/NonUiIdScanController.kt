/*
 * Runs an ID document scan without any SDK screen, drawing frames into a caller-supplied
 * PreviewView and reporting progress through a NonUiIdScanListener. start builds the camera,
 * document analyzer and IdCaptureViewModel, then streams the view model's state to the listener
 * through NonUiIdScanStateAdapter. The camera-control methods and flags forward to that view model
 * and do nothing while it is null. finishIdScan releases all of it. The analyzer config built in
 * start is shared with the frame logger, and updateGuidelineSpecs rewrites its size constraint
 * later.
 */
package com.telrofen.welcome_sdk.ui.id_capture.non_ui

import androidx.annotation.Keep
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.PermissionsManager
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.id_capture.CaptureGuidelineSpecs
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import h4.g_2
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import n50.a_2
import rb0.q_2

/**
 * Holds one capture session at a time; every session object lives in a nullable field that start
 * fills and finishIdScan clears.
 */
@Keep
class NonUiIdScanController(private val koin: a_2, val idScan: IdScan) {

    private var viewModel: IdCaptureViewModel? = null
    private var stateCollectorJob: Job? = null
    /**
     * Set on the first start call and not cleared by finishIdScan, so later start calls on the
     * same instance return at once.
     */
    private var isStarted = false

    // Stored so finishIdScan() can remove the observer and drop the LifecycleOwner reference.
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var lifecycleOwnerRef: LifecycleOwner? = null

    // Held for the duration of a capture session and nulled in finishIdScan().
    private var idCaptureRepository: IdCaptureRepository? = null
    private var listener: NonUiIdScanListener? = null
    private var cameraPreview: PreviewView? = null

    /**
     * Analyzer config created in [start]; its document size constraint is updated in
     * [updateGuidelineSpecs].
     */
    private var documentAnalyzerConfig: DocumentAnalyzer.Config? = null

    /**
     * Same as the full overload with a null guideline, so the guideline is derived from the scan's
     * ID type and orientation.
     */
    fun start(
        cameraPreview: PreviewView,
        lifecycleOwner: LifecycleOwner,
        listener: NonUiIdScanListener
    ) {
        start(
            cameraPreview = cameraPreview,
            guidelineRect = null,
            lifecycleOwner = lifecycleOwner,
            listener = listener
        )
    }

    @Suppress("LongMethod")
    fun start(
        cameraPreview: PreviewView,
        guidelineRect: g_2? = null,
        lifecycleOwner: LifecycleOwner,
        listener: NonUiIdScanListener
    ) {
        // isStarted is set before any early return, so the test-mode and missing-permission paths
        // also block a second start.
        if (isStarted) return
        isStarted = true

        this.cameraPreview = cameraPreview
        idCaptureRepository = koin.a.d.a<IdCaptureRepository>(
            IdCaptureRepository::class,
            null
        ) {
            q_2.t(idScan)
        }

        // In this test-mode path the listener gets onIdScanCompleted at once, no camera is bound
        // and the listener is not stored.
        if (idCaptureRepository!!.shouldPublishDummyResultInTestMode()) {
            listener.onIdScanCompleted()
            return
        }

        val permissionsManager = koin.a.d.a<PermissionsManager>(PermissionsManager::class, null, null)
        if (permissionsManager.hasPermission(PermissionsManager.Permission.Camera)) {
            this.listener = listener

            // The same config instance is handed to the analyzer and the frame logger, and is
            // later adjusted by updateGuidelineSpecs().
            val config = DocumentAnalyzer.Config(enableOverlayUi = false)
            documentAnalyzerConfig = config

            // Lets the size provider reach the camera it is being passed to.
            val cameraHolder = arrayOfNulls<IncodeCamera<DocumentAnalysis>>(1)
            // The size provider reports height first, then width. It uses the bound camera's
            // previewView once one exists, and falls back to the preview passed to start before
            // that.
            val incodeCamera = IncodeCamera(
                context = cameraPreview.context.applicationContext,
                frameAnalyzer = FrameAnalyzerWrapper(
                    frameAnalyzer = koin.a.d.a<DocumentAnalyzer>(
                        DocumentAnalyzer::class,
                        null
                    ) { q_2.t(config) },
                    analyzerSizeProvider = {
                        cameraHolder[0]?.previewView?.let { it.height to it.width }
                            ?: (cameraPreview.height to cameraPreview.width)
                    }
                )
            )
            // The holder is filled only after construction, because the provider lambda is written
            // before incodeCamera exists.
            cameraHolder[0] = incodeCamera
            incodeCamera.bind(lifecycleOwner, cameraPreview)

            val incodeWelcome = koin.a.d.a<IncodeWelcome>(IncodeWelcome::class, null, null)
            val model = IdCaptureViewModel(
                idCaptureRepository = this.idCaptureRepository!!,
                incodeCamera = incodeCamera,
                null,
                idScan = idScan,
                analytics = koin.a.d.a<IdCaptureAnalytics>(IdCaptureAnalytics::class, null, null),
                idCaptureCameraConfig = koin.a.d.a<IncodeCamera.Config>(
                    IncodeCamera.Config::class,
                    IncodeCameraProvider.QUALIFIER_ID_CAPTURE_CAMERA_CONFIG,
                    null
                ),
                frameLogger = if (incodeWelcome.isOfflineMode()) {
                    // In offline mode no frame logger is created, so only the analyzer reads the
                    // shared config.
                    null
                } else {
                    koin.a.d.a<IdCaptureFrameLogger>(IdCaptureFrameLogger::class, null) {
                        q_2.t(idScan, config)
                    }
                },
                connectivityChecker = koin.a.d.a<ConnectivityChecker>(ConnectivityChecker::class, null, null),
                autoCaptureTimeoutHandler = koin.a.d.a<IdAutoCaptureTimeoutHandler>(
                    IdAutoCaptureTimeoutHandler::class,
                    null
                ) {
                    q_2.t(idScan, this@NonUiIdScanController.idCaptureRepository)
                },
                captureStrategies = koin.a.d.a(List::class, null, null)
            )
            viewModel = model

            // A caller-supplied rectangle wins; otherwise the size is derived from the view
            // model's current vertical flag, and a null idType counts as ID.
            val captureGuidelineRect = guidelineRect ?: run {
                val isVertical = model.state.value.captureFrameSpec.vertical
                CaptureGuidelineSpecs.deriveCaptureGuidelineSize(
                    captureType = idScan.idType ?: IdScan.IdType.ID,
                    isVertical = isVertical,
                    cameraPreview = cameraPreview
                )
            }
            // This must run after viewModel and documentAnalyzerConfig are assigned, because
            // updateGuidelineSpecs returns early while either is null.
            updateGuidelineSpecs(captureGuidelineRect)

            // Each state emission goes to NonUiIdScanStateAdapter with the listener, preview and
            // model. The job ends when finishIdScan cancels it or the owner's lifecycleScope is
            // cancelled.
            stateCollectorJob = lifecycleOwner.lifecycleScope.launch {
                model.state.collect { uiState ->
                    NonUiIdScanStateAdapter.adapt(
                        uiState, listener, cameraPreview, model
                    )
                }
            }

            // The size sent here is always derived from the state's document type and orientation,
            // even when the caller passed its own guidelineRect.
            val initialCaptureGuidelineSize = model.state.value.captureFrameSpec
            listener.onIdAttributesChanged(
                initialCaptureGuidelineSize.vertical,
                initialCaptureGuidelineSize.documentType.toIdType(),
                CaptureGuidelineSpecs.deriveCaptureGuidelineSize(
                    captureType = initialCaptureGuidelineSize.documentType.toIdType(),
                    isVertical = initialCaptureGuidelineSize.vertical,
                    cameraPreview = cameraPreview
                )
            )

            model.initializeWithCameraAndIdType(
                lifecycleOwner = lifecycleOwner,
                previewView = cameraPreview,
                idType = idScan.idType ?: IdScan.IdType.ID
            )

            // Keep the observer and its owner so finishIdScan() can remove the observer.
            lifecycleOwnerRef = lifecycleOwner
            // Forwards the owner's pause and resume to the view model so analysis follows the
            // host's lifecycle.
            val observer = object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    model.onPause()
                }

                override fun onResume(owner: LifecycleOwner) {
                    model.onResume()
                }
            }
            lifecycleObserver = observer
            lifecycleOwner.lifecycle.addObserver(observer)

        } else {
            // Without camera permission, the failure goes only to ResultBus; the listener is not
            // called and no session fields are filled.
            ResultBus.publish(
                IdScanCompleted(
                    resultCode = ResultCode.ERROR,
                    throwable = IncodeException.PermissionNotGranted.CameraPermissionNotGranted()
                )
            )
        }
    }

    /**
     * This only publishes a USER_CANCELLED result; the view model, collector and observer stay in
     * place until finishIdScan runs.
     */
    fun cancel() {
        ResultBus.publish(IdScanCompleted(resultCode = ResultCode.USER_CANCELLED))
    }

    /**
     * Safe to call before start or twice, since every step goes through a null check.
     */
    fun finishIdScan() {
        // Stop the state collector before the rest of the teardown.
        stateCollectorJob?.cancel()
        stateCollectorJob = null

        // Remove the lifecycle observer registered in start() and release the owner ref.
        lifecycleObserver?.let { lifecycleOwnerRef?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
        lifecycleOwnerRef = null

        // handleContinueClick is called before cleanup, while the view model still holds its
        // camera and repository.
        viewModel?.handleContinueClick()
        viewModel?.cleanup()
        viewModel = null
        idCaptureRepository = null
        listener = null
        cameraPreview = null
    }

    // Camera Control Methods
    fun startUpload() {
        // The camera-control methods below do nothing when no session is active, because viewModel
        // is null.
        viewModel?.startUpload()
    }

    /**
     * Resolves the next capture action and continues analyzing the camera stream.
     */
    fun continueAnalyzing() = viewModel?.resolveNextActionAndContinueAnalyzing()

    /**
     * Pauses document analysis.
     */
    fun pauseAnalyzing() = viewModel?.pauseAnalyzing()

    /**
     * Retake and manual capture go through the view model's UI-event handler, the same path as the
     * on-screen buttons.
     */
    fun retakePhoto() {
        viewModel?.onEvent(IdCaptureUiEvent.RetakeScanClicked)
    }

    fun triggerManualFrameCapture() {
        viewModel?.onEvent(IdCaptureUiEvent.ManualCaptureClicked)
    }

    fun switchToManualCapture() {
        viewModel?.switchToManualCapture()
    }

    /**
     * Changes only the analyzer's document size constraint, not the listener's guideline; it has
     * no effect before start, after finishIdScan, or before the preview is laid out.
     */
    fun updateGuidelineSpecs(guidelineRect: g_2) {
        val vm = viewModel ?: return
        val preview = cameraPreview ?: return
        if (preview.width <= 0 || preview.height <= 0) return
        // The larger of the two measures from the rectangle is compared with the preview's longer
        // side.
        val guidelineSize = max(
            guidelineRect.c - guidelineRect.a,
            guidelineRect.c(),
        )
        // The ratio is relative to the longer preview side, so it is the same whether the preview
        // is portrait or landscape.
        val areaRatio = guidelineSize / max(preview.width, preview.height)
        val config = documentAnalyzerConfig ?: return
        // Because the analyzer holds this same config object, the new constraint applies to the
        // frames it analyzes next without rebuilding the camera.
        config.documentSizeConstraint =
            CaptureGuidelineSpecs.deriveDocumentSizeConstraint(
                isVertical = vm.state.value.captureFrameSpec.vertical,
                guidelineAreaPercentage = areaRatio,
            )
    }

    /**
     * False when no session is active.
     */
    val isManualCaptureMode: Boolean
        get() = viewModel?.isManualCapture() ?: false

    /**
     * Null outside a session, because idCaptureRepository is cleared in finishIdScan.
     */
    fun uploadAttemptsRemaining() : Int? = idCaptureRepository?.getUploadAttemptsRemaining()

    /**
     * Both side flags are false when viewModel is null.
     */
    val isScanningBackSide: Boolean
        get() = viewModel?.documentType == DocumentType.BACK_ID

    val isScanningFrontSide: Boolean
        get() = viewModel?.documentType == DocumentType.FRONT_ID

    /**
     * Because null is not PASSPORT, this is also true when no session is active.
     */
    val isPrimaryIDScanning: Boolean
        get() = viewModel?.documentType != DocumentType.PASSPORT

    val isPassportScanning: Boolean
        get() = viewModel?.documentType == DocumentType.PASSPORT

}
