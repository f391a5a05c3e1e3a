/*
 * Holds a serializable spoof detection response: lists of check and media-quality results, the
 * options and method used, and error code and message that default to null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpoofDetectionResults(
	val checkResults: List<SpoofDetectionCheckResult>,
	val mediaQualityResults: List<SpoofDetectionMediaQualityResult>,
	val options: SpoofDetectionOptions,
	val method: SpoofDetectionMethod,
	val errorCode: Int? = null,
	val errorMessage: String? = null,
)
