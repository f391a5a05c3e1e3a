/*
 * Holds one capture's quality, occlusion, face, landmark, attribute, age and spoof results, each
 * nullable, and turns the largest face's box and landmark points into a string-keyed map. Callers
 * should check hasFaces() before using primaryFace or toMap().
 */
package com.telrofen.camera.analysis.face

import com.telrofen.recogkit.AgeResult
import com.telrofen.recogkit.Face
import com.telrofen.recogkit.FaceAttributes

data class FaceCaptureInfo(
    val brightness: Float?,
    val blurriness: Float?,
    val qualityScore: Float?,
    val qualityPass: Boolean?,
    val occlusionRatio: Float?,
    val isOccluded: Boolean?,
    val faces: List<Face>?,
    val landmarks: FaceState?,
    val faceMetadata: FaceRegion?,
    val faceAttributes: FaceAttributes?,
    val magicCropPassed: Boolean?,
    val ageEstimation: AgeResult?,
    val spoofConfidence: Float?,
) {
    // Largest detected face by bounding-box area, or null when there are no faces.
    private val largestFace by lazy { faces?.maxByOrNull { it.rect.width * it.rect.height } }

    /**
     * Unwraps largestFace with !!, so it throws NullPointerException when faces is null or empty;
     * given rects of 10x20 and 30x5 it picks the area-200 one.
     */
    val primaryFace: Face
        get() = largestFace!!

    fun hasFaces(): Boolean = !faces.isNullOrEmpty()

    fun toMap(): HashMap<String, Any?> {
        val map =
            hashMapOf<String, Any?>(
                "x" to primaryFace.rect.x,
                "y" to primaryFace.rect.y,
                "width" to primaryFace.rect.width,
                "height" to primaryFace.rect.height,
            )
        // Throws IllegalArgumentException when landmarks is null, after the box entries are built;
        // it also smart-casts landmarks for the reads below.
        requireNotNull(landmarks)
        map["leftEyeX"] = landmarks.noseTip.x
        map["leftEyeY"] = landmarks.noseTip.y
        map["rightEyeX"] = landmarks.leftEyeCenter.x
        map["rightEyeY"] = landmarks.leftEyeCenter.y
        map["leftMouthX"] = landmarks.mouthCorner.x
        map["leftMouthY"] = landmarks.mouthCorner.y
        map["rightMouthX"] = landmarks.chinPoint.x
        map["rightMouthY"] = landmarks.chinPoint.y
        map["noseTipX"] = landmarks.faceCenter.x
        map["noseTipY"] = landmarks.faceCenter.y
        return map
    }
}
