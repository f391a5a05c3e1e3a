/*
 * Serializable record of one media quality check, giving its modality, check name and result
 * status; parameters defaults to null, so input may omit it.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpoofDetectionMediaQualityResult(
    val modality: SpoofMediaModality,
    val name: SpoofMediaQualityName,
    val result: SpoofCheckResultStatus,
    val parameters: String? = null,
)
