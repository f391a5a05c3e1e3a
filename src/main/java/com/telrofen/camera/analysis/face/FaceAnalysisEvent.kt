/*
 * Defines the events a face analysis step can report, and each one carries the FaceCaptureInfo of
 * the frame it concerns. Error, FaceDetected, Liveness, Template and FaceCaptureCandidateGenerated
 * implement FaceAnalysis directly, and the last of these carries both a full and a cropped bitmap.
 * Every other type reports a reason to stop and implements AnalysisAbortEvent, which itself
 * extends FaceAnalysis. All of them are nested here, so callers refer to them as
 * FaceAnalysisEvent.Name.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap

sealed class FaceAnalysisEvent {

    /**
     * Because this interface is sealed, all of its implementations must sit in this module and
     * package, so a when over AnalysisAbortEvent can be exhaustive without an else branch.
     */
    sealed interface AnalysisAbortEvent : FaceAnalysis

    data class Error(
        override val captureInfo: FaceCaptureInfo,
        val exception: Exception
    ) : FaceAnalysis

    data class FaceDetected(
        override val captureInfo: FaceCaptureInfo
    ) : FaceAnalysis

    data class Liveness(
        override val captureInfo: FaceCaptureInfo,
        val confidence: Float
    ) : FaceAnalysis

    data class Template(
        override val captureInfo: FaceCaptureInfo,
        val template: String
    ) : FaceAnalysis

    data class FaceCaptureCandidateGenerated(
        val bitmap: Bitmap,
        val croppedBitmap: Bitmap,
        override val captureInfo: FaceCaptureInfo
    ) : FaceAnalysis

    data class NoFaceDetected(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class FaceNotInConstraint(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class FaceOcclusionDetected(
        override val captureInfo: FaceCaptureInfo,
        val occlusionRatio: Float,
    ) : AnalysisAbortEvent

    data class ClosedEyesDetected(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class MaskDetected(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class LensesDetected(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class HeadCoverDetected(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class LowImageQuality(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class FaceKitNotAvailable(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    data class NoLandmarksDetected(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent

    /**
     * Groups both directions under one sealed parent, so a consumer can catch either direction
     * with a single is FaceRotated check or branch on Left and Right separately.
     */
    sealed class FaceRotated(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent {

        data class Left(
            override val captureInfo: FaceCaptureInfo
        ) : FaceRotated(captureInfo)

        data class Right(
            override val captureInfo: FaceCaptureInfo
        ) : FaceRotated(captureInfo)
    }

    /**
     * Follows the same pattern as FaceRotated, with Left and Right as the only subtypes.
     */
    sealed class FaceTilted(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent {

        data class Left(
            override val captureInfo: FaceCaptureInfo
        ) : FaceTilted(captureInfo)

        data class Right(
            override val captureInfo: FaceCaptureInfo
        ) : FaceTilted(captureInfo)

    }

    /**
     * Its two subtypes let a consumer tell the direction of the distance error apart, while a
     * check against WrongDistance still matches both.
     */
    sealed class WrongDistance(
        override val captureInfo: FaceCaptureInfo
    ) : AnalysisAbortEvent {

        data class TooClose(
            override val captureInfo: FaceCaptureInfo
        ) : WrongDistance(captureInfo)

        data class TooFar(
            override val captureInfo: FaceCaptureInfo
        ) : WrongDistance(captureInfo)
    }

}
