/*
 * Holds one spoof check's outcome, severity, confidence and optional reason as a serializable
 * record.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Version and reason default to null, so input without them still deserializes; every other field
 * is required.
 */
@Keep
@Serializable
data class SpoofDetectionCheckResult(
    val check: SpoofCheck,
    val severity: SpoofCheckSeverity,
    val version: String? = null,
    val result: SpoofCheckResultStatus,
    val confidence: Double,
    val reason: SpoofCheckReason? = null
)
