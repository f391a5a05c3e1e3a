/*
 * Holds the document-capture screen state for ID capture and runs camera environment checks before
 * capture. performInjectionDetection detaches the per-frame callback, runs a zoom test and, unless
 * that passes, an exposure test, storing PASS, FAIL or UNCLEAR on the repository's metadata
 * builder before restoring the callback. handleWrongSide changes documentType between front ID and
 * passport and publishes the change to the UI state. showProcessingState stores a capture result
 * and turns on the processing view. The companion helpers forward fixed arguments to
 * awaitCaptureResult and setCapturing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.IdTypeExtracted
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.data.remote.beans.DocumentSide
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.common.tweakCameraSettingsAndAnalyseCapture
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import i4.r0
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class IdCaptureViewModel(
        private val incodeCamera: IncodeCamera<DocumentAnalysis>,
        private val idCaptureRepository: IdCaptureRepository,
        private val idScan: IdScan,
        private val idCaptureAnalytics: IdCaptureAnalytics,
        private val dispatcher: CoroutineDispatcher,
        private val idAutoCaptureTimeoutHandler: IdAutoCaptureTimeoutHandler,
        private val countries: List<CountryEntry>,
        private val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysis>,
        documentType2: DocumentType
) : BaseViewModel() {

    /**
     * Number of consecutive frames on which pendingDocumentType was detected instead of
     * documentType. It is reset to 0 whenever the detection matches or is neither front ID nor
     * passport.
     */
    private var wrongTypeFrameCount = 0

    /**
     * The other type currently being counted toward a switch. A different detected type restarts
     * the count, so only an unbroken run counts.
     */
    private var pendingDocumentType: DocumentType? = null

    /**
     * Starts from the constructor argument and is replaced by handleWrongSide. The zoom test reads
     * it to choose the document side.
     */
    var documentType: DocumentType = documentType2

    /**
     * Does nothing unless the repository enables the ideal-environment test. Otherwise it leaves
     * zoom and exposure status untouched.
     */
    private suspend fun performInjectionDetection() {

        if (!idCaptureRepository.isIdealEnvironmentTestEnabled) {
            return
        }
        // The normal frame callback is saved and cleared so the test captures are not handled as
        // regular frames. It is put back once both tests have run.
        val originalOnFrameCallback = frameAnalyzerWrapper.onFrameCallback
        frameAnalyzerWrapper.onFrameCallback = null

        // Zoom test: analyse a zoomed frame and record whether the document is still detected as expected.
        try {
            if (incodeCamera.isZoomSupported) {
                incodeCamera.tweakCameraSettingsAndAnalyseCapture(
                        { zoomRatio = maxZoomRatio },
                        { bitmap ->
                            val result = frameAnalyzerWrapper.frameAnalyzer!!.processBitmap(bitmap)
                            // Only BACK_ID maps to the back side. Front ID, passport and any other
                            // type are reported as the front side.
                            val documentSide = if (documentType == DocumentType.BACK_ID) {
                                DocumentSide.BACK_ID
                            } else {
                                DocumentSide.FRONT_ID
                            }

                            idCaptureRepository.sendZoomedFrameIfNeeded(documentSide, bitmap)
                            if (isZoomTestSuccessful(result)) {
                                idCaptureRepository.metadataBuilder.zoomTestStatus = Status.PASS
                            } else {
                                idCaptureRepository.metadataBuilder.zoomTestStatus = Status.FAIL
                            }
                        },
                        { zoomRatio = minZoomRatio },
                        ZOOM_TEST_DELAY
                )
            } else {
                // A camera without zoom support cannot run this test, so the result is UNCLEAR
                // rather than FAIL.
                idCaptureRepository.metadataBuilder.zoomTestStatus = Status.UNCLEAR
            }
        } catch (e: Exception) {
            Timber.d(null as Throwable?, "Error while trying to analyze the environment.")
            idCaptureRepository.metadataBuilder.zoomTestStatus = Status.UNCLEAR
        }

        // Exposure test: runs only when the zoom test did not pass.
        try {
            // A zoom PASS skips this block and leaves exposureTestStatus unset here.
            if (idCaptureRepository.metadataBuilder.zoomTestStatus != Status.PASS) {
                if (incodeCamera.isExposureCompensationSupported) {
                    // The current index is saved so the second capture can restore it. The camera
                    // goes from the upper limit to the lower limit and then back to this value.
                    val defaultIndex = incodeCamera.exposureCompensationIndex
                    // This first capture passes no restore step, so the upper exposure stays set
                    // until the next tweak lowers it.
                    val brightLevel = incodeCamera.tweakCameraSettingsAndAnalyseCapture(
                            { exposureCompensationIndex = exposureCompensationRange.upper },
                            { bitmap -> getCenterBrightnessLevel(bitmap) },
                            tweakSettingsDelayMs = EXPOSURE_TEST_DELAY
                    )
                    val darkLevel = incodeCamera.tweakCameraSettingsAndAnalyseCapture(
                            { exposureCompensationIndex = exposureCompensationRange.lower },
                            { bitmap -> getCenterBrightnessLevel(bitmap) },
                            { exposureCompensationIndex = defaultIndex },
                            EXPOSURE_TEST_DELAY
                    )
                    // The center brightness has to change noticeably between the two exposure settings.
                    if (brightLevel / darkLevel < 1.4f) {
                        // Example: a bright level of 130 and a dark level of 100 give 1.3, which
                        // fails. Levels of 140 and 100 give 1.4, which passes.
                        idCaptureRepository.metadataBuilder.exposureTestStatus = Status.FAIL
                    } else {
                        idCaptureRepository.metadataBuilder.exposureTestStatus = Status.PASS
                    }
                } else {
                    idCaptureRepository.metadataBuilder.exposureTestStatus = Status.UNCLEAR
                }
            }
        } catch (e: Exception) {
            Timber.d(null as Throwable?, "Error while trying to analyze the environment (2).")
            idCaptureRepository.metadataBuilder.exposureTestStatus = Status.UNCLEAR
        }

        frameAnalyzerWrapper.onFrameCallback = originalOnFrameCallback
    }

    /**
     * Passes this model and the type as an argument array to dispatchAction, together with fixed
     * numbers and keys from IdCaptureDispatchKeys. The result is cast to Boolean, so anything
     * other than a Boolean throws.
     */
    private fun acceptDocumentType(type: DocumentType): Boolean {
        val os = arrayOf<Any?>(this, type)
        val key = IdCaptureDispatchKeys.nextKey()
        return dispatchAction(-1779762953, IdCaptureDispatchKeys.nextKey(), 1779762955, os,
                IdCaptureDispatchKeys.nextKey(), key, IdCaptureDispatchKeys.nextKey()) as Boolean
    }

    /**
     * Uses the same dispatch pattern as acceptDocumentType, with the extracted-type event as the
     * argument.
     */
    private fun acceptExtractedType(idTypeExtracted: IdTypeExtracted): Boolean {
        val os = arrayOf<Any?>(this, idTypeExtracted)
        val key = IdCaptureDispatchKeys.nextKey()
        return dispatchAction(1367201686, IdCaptureDispatchKeys.nextKey(), -1367201683, os,
                IdCaptureDispatchKeys.nextKey(), key, IdCaptureDispatchKeys.nextKey()) as Boolean
    }

    // Switches between front ID and passport only after the other type was seen on three frames in a row.
    private fun handleWrongSide(detectedType: DocumentType): Boolean {
        when (documentType) {
            // Only front ID and passport can be switched. For any other current type, every
            // detection returns false and the counters stay as they are.
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> when (detectedType) {
                DocumentType.FRONT_ID, DocumentType.PASSPORT -> {
                    if (documentType != detectedType) {
                        // Example: the current type is FRONT_ID and PASSPORT is seen on three
                        // frames, giving counts 1, 2 and 3, so the type switches on the third
                        // frame. A FRONT_ID frame in between resets the count to 0.
                        if (pendingDocumentType != detectedType) {
                            pendingDocumentType = detectedType
                            wrongTypeFrameCount = 0
                        }
                        wrongTypeFrameCount++
                        if (wrongTypeFrameCount >= 3) {
                            documentType = detectedType
                            // Returns true only on the frame where the switch happens. Later
                            // PASSPORT frames then match documentType and reset the count.
                            updateUiState { copy(wrongSide = detectedType) }
                            return true
                        }
                        return false
                    }
                    wrongTypeFrameCount = 0
                    return false
                }
                else -> {
                    wrongTypeFrameCount = 0
                    return false
                }
            }
            else -> {
            }
        }
        return false
    }

    /**
     * isVertical is only logged. The UI state keeps the capture result and preview flag and shows
     * processing.
     */
    private fun showProcessingState(showAsPreviewImage: Boolean, captureResult: r0, isVertical: Boolean?) {
        Timber.d("showProcessingState called for -> showAsPreviewImage: $showAsPreviewImage, isVertical: $isVertical")
        updateUiState {
            copy(
                    lastCaptureResult = captureResult,
                    showAsPreviewImage = showAsPreviewImage,
                    showProcessing = true
            )
        }
    }

    companion object {
        @JvmStatic
        suspend fun awaitCaptureResultFor(model: IdCaptureViewModel, analyzing: Boolean) {
            model.awaitCaptureResult(analyzing, false)
        }

        @JvmStatic
        private fun updateCapturing(model: IdCaptureViewModel) {
            // Always sets capturing to false.
            model.setCapturing(false)
        }
    }
}
