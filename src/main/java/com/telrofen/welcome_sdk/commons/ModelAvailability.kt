/*
 * Reports which optional model dependencies are on the classpath. Each property touches a resource
 * boolean from one model's R class. If that class cannot be loaded, the NoClassDefFoundError is
 * caught and logged, and the property returns false; otherwise it returns true.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.model_age_estimation.R
import com.telrofen.model_face_occlusion.R as OcclusionR
import com.telrofen.model_face_recognition.R as RecognitionR
import com.telrofen.model_liveness_detection.R as LivenessR

object ModelAvailability {
    @JvmStatic
    val isModelAgeEstimationAvailable: Boolean
        get() = try {
            // Only loading R.bool matters here. The boolean's value is discarded, so a resource
            // set to false still yields true.
            R.bool.modelAgeEstimationAvailable
            true
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            timber.log.Timber.d("Debug info: model-age-estimation dependency is not included.")
            false
        }

    @JvmStatic
    val isModelFaceRecognitionAvailable: Boolean
        get() = try {
            RecognitionR.bool.modelFaceRecognitionAvailable
            true
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            timber.log.Timber.d("Debug info: model-face-recognition dependency is not included.")
            false
        }

    @JvmStatic
    val isModelLivenessDetectionAvailable: Boolean
        get() = try {
            LivenessR.bool.modelLivenessDetectionAvailable
            true
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            timber.log.Timber.d("Debug info: model-liveness-detection dependency is not included.")
            false
        }

    @JvmStatic
    val isModelFaceOcclusionAvailable: Boolean
        get() = try {
            OcclusionR.bool.modelFaceOcclusionAvailable
            true
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            timber.log.Timber.d("Debug info: model-face-occlusion dependency is not included.")
            false
        }

}
