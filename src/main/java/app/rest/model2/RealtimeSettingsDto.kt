/*
 * Serializable realtime connection settings: an enabled flag, a base URL, and retry, attempt and
 * delay numbers.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class RealtimeSettingsDto(
    val enabled: Boolean,
    val baseUrl: String,
    val retryInterval: Int,
    val maxConnectionAttempts: Int,
    val connectionDelay: Int,
)
