/*
 * Runs face detection on the full frame with the configured threshold and stores all the
 * detections. It also stores landmarks and a crop region built from the single face that
 * elementOrNull returns.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceLandmarkFactory
import com.telrofen.camera.analysis.face.FaceRegion
import com.telrofen.camera.analysis.face.FrameAnalysisContext
import app.work.elementOrNull

class DetectFaceUpdate(private val faceKit: FaceKitWrapper,
                       private val frameContext: FrameAnalysisContext)
    : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {

        val detectedFaces = faceKit.detectFace(frameContext.sourceBitmap,
                frameContext.config.faceDetectorThreshold)


        // When no face comes back, landmarks and faceMetadata both become null, and a later
        // CropImage then fails its requireNotNull.
        val faceState = detectedFaces.elementOrNull()?.let { FaceLandmarkFactory.extractLandmarks(it) }
        val faceLevelOfDetail = faceState?.let {FaceRegion(frameContext.sourceBitmap, it)}
        copy(
                faces = detectedFaces,
                landmarks = faceState,
                faceMetadata = faceLevelOfDetail
        )
    }
}
