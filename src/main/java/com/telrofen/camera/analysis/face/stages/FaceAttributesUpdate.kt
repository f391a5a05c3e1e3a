/*
 * Asks the face kit for attributes of the full source frame and stores the result in
 * faceAttributes. The face is located by leftEyeCenter and noseTip from the FaceState given at
 * construction, not from the landmarks in currentState.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceState
import com.telrofen.camera.analysis.face.FrameAnalysisContext

class FaceAttributesUpdate(private val faceKit: FaceKitWrapper,
                           private val frameContext: FrameAnalysisContext,
                           private val face: FaceState)
    : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {
        val faceImage = frameContext.sourceBitmap

        val attributes = faceKit.detectFaceAttributes(faceImage, face.leftEyeCenter, face.noseTip)

        copy(faceAttributes = attributes)
    }
}
