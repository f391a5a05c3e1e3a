/*
 * Runs a selfie scan on a preview view and lifecycle owner that the caller supplies. start
 * resolves a SelfieCaptureViewModel from Koin and sends its state flow through
 * NonUiSelfieScanStateAdapter to the listener. It also reports the guideline rectangle, starts the
 * camera, and links the view model's pause and resume to the owner's lifecycle. The other public
 * methods delegate to the view model stored by start, so they skip their calls before start or
 * after finishSelfieScan. Results leave through ResultBus: an error when camera permission is
 * missing, and a user-cancelled result from cancel.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.non_ui

import android.content.Context
import androidx.annotation.Keep
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateHolder
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieGuidelineSpecs
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieCaptureViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.Koin

@Keep
class NonUiSelfieScanController(
    private val koin: Koin,
    private val selfieScan: SelfieScan
) {
    /**
     * Set only between a successful start and finishSelfieScan; while it is null, every delegating
     * method skips its call.
     */
    private var viewModel: SelfieCaptureViewModel? = null
    private var stateCollectorJob: Job? = null
    private var listener: NonUiSelfieScanListener? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    /**
     * Set as soon as start begins, even when start then returns early because permission is
     * missing, and never reset by finishSelfieScan.
     */
    private var isStarted = false

    fun start(
        cameraPreview: PreviewView,
        lifecycleOwner: LifecycleOwner,
        listener: NonUiSelfieScanListener
    ) {
        // A repeated start returns here without resolving another view model or adding another
        // observer.
        if (isStarted) return
        isStarted = true

        val permissionManager = koin.get<PermissionManager>()
        // Without camera permission, an error result goes to ResultBus and nothing is set up, so
        // the listener gets no callback.
        if (!permissionManager.isGranted(PermissionManager.Permission.Camera)) {
            ResultBus.publish(
                SelfieScanResult(
                    ResultCode.ERROR,
                    IncodeException.PermissionNotGranted.CameraPermissionNotGranted()
                )
            )
            return
        }

        // Build internal screen state with eventUtils at SELFIE screen
        val screenState = ScreenStateHolder().apply { setScreen(ScreenName.SELFIE) }
        // The event wrapper gets a screen holder already set to SELFIE, plus the SELFIE module,
        // and is handed to the view model below.
        val eventUtils = EventUtilsWrapper(
            koin.get<IncodeWelcomeRepository>(),
            screenState,
            Modules.SELFIE
        )

        // Resolve SelfieCaptureViewModel with its parameters
        val vm = koin.get<SelfieCaptureViewModel> {
            // Koin parameters for the view model's definition: the scan config, a face size
            // constraint, null, the preview and the event wrapper.
            org.koin.core.parameter.parametersOf(
                selfieScan,
                FaceAnalyzer.FaceSizeConstraint(
                    0.1f,
                    0.1f,
                    0.9f,
                    0.9f
                ),
                null,
                cameraPreview,
                eventUtils
            )
        }
        viewModel = vm
        this.listener = listener

        // Generate guideline rect from context
        val context = koin.get<Context>()
        // Guideline geometry comes from the app resources and whether the layout counts as wide.
        val params = SelfieGuidelineSpecs.generateCameraPreviewParams(
            context.resources,
            LayoutUtils.isWideLayout(context)
        )

        // Observe ViewModel state
        stateCollectorJob = lifecycleOwner.lifecycleScope.launch {
            // The collector runs in the owner's lifecycleScope, so it ends when that owner is
            // destroyed or when finishSelfieScan cancels the job.
            val adapter = NonUiSelfieScanStateAdapter(listener, vm.selfieCaptureRepository)
            vm.state.collect { state ->
                adapter.adapt(state)
            }
        }
        // Sent once per start; later layout changes do not recompute it.
        listener.onGuidelineUpdate(params.toGuidelineRect())

        // Initialize camera
        vm.initializeWithCamera(lifecycleOwner, cameraPreview)
        // The owner is stored so finishSelfieScan can remove the observer from the same lifecycle.
        this.lifecycleOwner = lifecycleOwner

        // Register lifecycle observer for pause/resume
        val observer = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                vm.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
                vm.onResume()
            }
        }
        lifecycleObserver = observer
        // Adding an observer to an already resumed lifecycle dispatches onResume at once, so
        // vm.onResume can run right after camera setup.
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    // Upload control
    fun startUpload() {
        // The listener hears about analysis and upload before the view model submits the capture.
        listener?.onAnalyzingAndUploadingFrame()
        viewModel?.submitCapture()
    }

    /**
     * Returns the view model call's result, or null when no scan is held.
     */
    fun continueAnalyzing() = viewModel?.continueAnalyzing()

    fun pauseAnalyzing() = viewModel?.pauseAnalyzing()

    fun retakePhoto() {
        viewModel?.retakePhoto()
    }

    // Cancellation
    fun cancel() {
        // Only publishes the result; the view model, collector and observer stay active until
        // finishSelfieScan.
        ResultBus.publish(
            SelfieScanResult(ResultCode.USER_CANCELLED)
        )
    }

    fun finishSelfieScan() {
        // The collector and observer are detached first, so no state or pause/resume calls reach
        // the listener or the view model during cleanup.
        stateCollectorJob?.cancel()
        stateCollectorJob = null
        lifecycleObserver?.let {
            lifecycleOwner?.lifecycle?.removeObserver(it)
        }
        lifecycleObserver = null
        lifecycleOwner = null
        // handleContinueClick runs while the view model is still live, before cleanup releases it.
        viewModel?.handleContinueClick()
        viewModel?.cleanup()
        viewModel = null
        listener = null
    }

    // Manual capture
    fun isManualCaptureMode(): Boolean = viewModel?.isManualCapture() == true

    fun switchToManualCapture() {
        viewModel?.switchToManualCapture()
    }

    fun triggerManualCapture() {
        viewModel?.triggerManualCapture()
    }

    // Config
    fun getSelfieScan(): SelfieScan = selfieScan
}
