/*
 * Holds one face-quality verdict that kotlinx.serialization decodes from serialized data.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FaceQuality(val version: String? = null,
                       val value: Boolean,
                       val confidence: Double,
                       val severity: FaceQualitySeverity)
