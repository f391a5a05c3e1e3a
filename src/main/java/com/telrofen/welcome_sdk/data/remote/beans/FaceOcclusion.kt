package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only version may be missing when decoding; value, ratio and severity must be present.
 */
@Keep
// Data class with parameters related to the face occlusion.
@Serializable
data class FaceOcclusion(
    val version: String? = null,
    // Detected occlusion.
    val value: Boolean,
    // Occlusion ratio.
    val ratio: Double,
    // Severity of occlusion (high, medium, low).
    val severity: FaceOcclusionSeverity
)
