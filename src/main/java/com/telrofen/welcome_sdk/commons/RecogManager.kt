/*
 * Holds eight recognition kits, building each from its provider only when its property is first
 * read, so kits that are never read are never created.
 */
package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep
import com.telrofen.recogkit.AgeEstimatorKit
import com.telrofen.recogkit.FaceAttributesDetectorKit
import com.telrofen.recogkit.FaceOcclusionEstimatorKit
import com.telrofen.recogkit.FacePadKit
import com.telrofen.recogkit.IdFaceDetectorKit
import com.telrofen.recogkit.RecogKit
import com.telrofen.recogkit.SelfieFaceDetectorKit
import com.telrofen.recogkit.SelfieFaceQualityKit
import javax.inject.Singleton

@Keep
@Singleton
class RecogManager(
    recogKitProvider: () -> RecogKit,
    facePadKitProvider: () -> FacePadKit,
    faceAttributesDetectorKitProvider: () -> FaceAttributesDetectorKit,
    idFaceDetectorKitProvider: () -> IdFaceDetectorKit,
    selfieFaceDetectorKitProvider: () -> SelfieFaceDetectorKit,
    selfieFaceQualityKitProvider: () -> SelfieFaceQualityKit,
    faceOcclusionKitProvider: () -> FaceOcclusionEstimatorKit,
    ageEstimatorKitProvider: () -> AgeEstimatorKit
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads call the provider once and
     * later reads return that same instance; if the provider throws, the property stays unset and
     * the next read calls it again.
     */
    val recogKit by lazy { recogKitProvider() }
    val facePadKit by lazy { facePadKitProvider() }
    val faceAttributesDetectorKit by lazy { faceAttributesDetectorKitProvider() }
    val idFaceDetectorKit by lazy { idFaceDetectorKitProvider() }
    val selfieFaceDetectorKit by lazy { selfieFaceDetectorKitProvider() }
    val selfieFaceQualityKit by lazy { selfieFaceQualityKitProvider() }
    val faceOcclusionKit by lazy { faceOcclusionKitProvider() }
    val ageEstimatorKit by lazy { ageEstimatorKitProvider() }

}
