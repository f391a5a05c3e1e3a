/*
 * Collects face-analysis problems seen during selfie capture and reports capture milestones
 * through EventUtilsWrapper. The store methods append string codes to a pending list, and
 * switchToManualCapture sends them as one JSONArray with the switch event and then empties the
 * list. Success and failure events choose a face-authentication or selfie variant from a flag read
 * from SelfieScan at construction. Upload and camera events attach model loading timings when the
 * loader returns them.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import android.util.Size
import com.telrofen.camera.analysis.face.FaceAnalysis
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.welcome_sdk.commons.SelfieKitLoader
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.modules.SelfieScan
import org.json.JSONArray

internal class SelfieAnalytics(
    val eventUtilsWrapper: EventUtilsWrapper,
    selfieScan: SelfieScan,
    private val selfieKitLoader: SelfieKitLoader,
) {

    /**
     * Read once here, so this instance keeps sending the same family of success and failure events
     * for its whole life.
     */
    private val faceAuthenticationMode: Boolean = selfieScan.isFaceAuthenticationMode
    /**
     * Codes keep their arrival order and duplicates stay, e.g. three NoFaceDetected reports give
     * three noFaceDetected entries.
     */
    private val pendingEvents: MutableList<String> = mutableListOf()

    fun storeEvent(faceAnalysisEvent: FaceAnalysis) {
        val eventType = when (faceAnalysisEvent) {
            is FaceAnalysisEvent.NoFaceDetected -> "noFaceDetected"
            is FaceAnalysisEvent.FaceRotated.Left -> "faceRotatedLeft"
            is FaceAnalysisEvent.FaceRotated.Right -> "faceRotatedRight"
            is FaceAnalysisEvent.FaceTilted.Left -> "faceTiltedLeft"
            is FaceAnalysisEvent.FaceTilted.Right -> "faceTiltedRight"
            is FaceAnalysisEvent.LensesDetected -> "lensesDetected"
            is FaceAnalysisEvent.ClosedEyesDetected -> "eyesClosed"
            is FaceAnalysisEvent.MaskDetected -> "maskDetected"
            is FaceAnalysisEvent.HeadCoverDetected -> "headCovered"
            is FaceAnalysisEvent.WrongDistance.TooClose -> "faceTooClose"
            is FaceAnalysisEvent.WrongDistance.TooFar -> "faceTooFar"
            is FaceAnalysisEvent.NoLandmarksDetected -> "noLandmarks"
            is FaceAnalysisEvent.LowImageQuality -> "lowImageQuality"
            is FaceAnalysisEvent.FaceNotInConstraint -> "faceNotInConstraint"
            is FaceAnalysisEvent.FaceOcclusionDetected -> "faceOcclusionDetected"
            else -> null
        }
        // FaceAnalysis kinds not listed above yield null and leave the list unchanged.
        if (eventType != null) pendingEvents.add(eventType)
    }

    /**
     * Returns the Boolean from MutableList.add, which for this list is always true.
     */
    fun storeFaceDetectionNotActive() = pendingEvents.add("faceDetectionNotActive")

    fun storeGetReady() = pendingEvents.add("getReady")

    fun switchToManualCapture() {
        // With pending codes the event carries them under the error-states key; with none, the
        // bare event is sent and no empty array is attached.
        if (pendingEvents.isNotEmpty()) {
            eventUtilsWrapper.trackEventWithProperties(
                Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE,
                hashMapOf(EventValues.ERROR_STATES.value to JSONArray(pendingEvents)),
            )
            // Clearing after sending means a later switch reports only codes stored since this
            // one.
            pendingEvents.clear()
        } else {
            eventUtilsWrapper.trackEvent(Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE)
        }
    }

    fun trackFailure() {
        eventUtilsWrapper.trackEvent(
            if (faceAuthenticationMode) {
                Event.FACE_AUTHENTICATION_FAILED
            } else {
                Event.SELFIE_ATTEMPT_FAILED
            }
        )
    }

    fun trackSuccess() {
        eventUtilsWrapper.trackEvent(
            if (faceAuthenticationMode) {
                Event.FACE_AUTHENTICATION_SUCCEEDED
            } else {
                Event.SELFIE_UPLOAD_SUCCEEDED
            }
        )
    }

    fun trackUploadStarted() {
        val eventProps = hashMapOf<String, Any>()
        // Timings are added only when the loader returns non-null; otherwise the event goes out
        // with an empty property map.
        selfieKitLoader.getModelLoadingTimings()?.let {
            eventProps[EventValues.MODEL_LOADING_TIMINGS.value] = it
        }
        eventUtilsWrapper.trackEventWithProperties(Event.SELFIE_UPLOAD_PROGRESS, eventProps)
    }

    fun trackCameraOpened(resolution: Size?) {
        // Auto focus is always reported as true, whatever the camera does.
        val eventProps = hashMapOf<String, Any>(
            EventValues.AUTO_FOCUS.value to true
        )
        selfieKitLoader.getModelLoadingTimings()?.let {
            eventProps[EventValues.MODEL_LOADING_TIMINGS.value] = it
        }
        resolution?.let {
            // A Size of 1280 by 720 becomes the string "1280x720"; a null resolution leaves the
            // key out.
            eventProps[EventValues.RESOLUTION.value] = "${it.width}x${it.height}"
        }
        eventUtilsWrapper.trackEventWithProperties(
            Event.CAMERA_SELFIE,
            eventProps
        )
    }
}
