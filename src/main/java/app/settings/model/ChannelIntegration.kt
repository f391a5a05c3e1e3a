/*
 * Describes one channel integration.
 */
package app.settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id maps to the "_id" JSON key, and type must always be present.
 */
@Serializable
data class ChannelIntegration(
    @SerialName("_id")
    val id: String? = null,
    val type: String
)
