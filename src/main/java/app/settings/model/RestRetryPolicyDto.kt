/*
 * Holds a retry policy read from JSON, with nested intervals, a backoff multiplier and a retry
 * cap.
 */
package app.settings.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RestRetryPolicyDto(
    val intervals: RetryIntervalDto,
    val backoffMultiplier: Int,
    val maxRetries: Int,
)
