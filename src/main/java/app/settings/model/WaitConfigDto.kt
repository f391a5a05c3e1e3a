/*
 * Settings for showing wait time and queue position.
 */
package app.settings.model

import kotlinx.serialization.Serializable

/**
 * The three Booleans are non-null and required, and the two Int fields accept null.
 */
@Serializable
data class WaitConfigDto(
    val waitTimeEnabled: Boolean,
    val queuePositionEnabled: Boolean,
    val onlyDecreasingQueue: Boolean,
    val waitTimeOverride: Int?,
    val queuePollingInterval: Int?
)
