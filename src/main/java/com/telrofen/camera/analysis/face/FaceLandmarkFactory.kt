/*
 * Builds a FaceState from one detected Face. Every point field starts as a fresh PointF at (0, 0).
 * Then each of the five detector points that is non-null adds one to faceCount, sets one boolean
 * flag and replaces one point field, so a face with all five points raises faceCount by 5.
 */
package com.telrofen.camera.analysis.face

import android.graphics.PointF
import com.telrofen.recogkit.Face

object FaceLandmarkFactory {
    fun extractLandmarks(face: Face): FaceState {
        return FaceState().apply {
            leftEyeCenter = PointF()
            noseTip = PointF()
            chinPoint = PointF()
            mouthCorner = PointF()
            faceCenter = PointF()

            // A point that is absent leaves its field at (0, 0), and FaceRegion then measures from
            // that origin.
            if (face.rightEye != null) {
                faceCount++
                leftEyeOpen = true
                leftEyeCenter = face.rightEye
            }

            if (face.leftEye != null) {
                faceCount++
                rightEyeOpen = true
                noseTip = face.leftEye
            }

            if (face.rightMouthCorner != null) {
                faceCount++
                mouthOpen = true
                chinPoint = face.rightMouthCorner
            }

            if (face.leftMouthCorner != null) {
                faceCount++
                smiling = true
                mouthCorner = face.leftMouthCorner
            }

            if (face.noseTip != null) {
                faceCount++
                facingCamera = true
                faceCenter = face.noseTip
            }
        }
    }
}
