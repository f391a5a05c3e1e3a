/*
 * Holds an activity event's optional details, and every field defaults to null when absent from
 * the JSON.
 */
package lorlavex.faye.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class WsActivityEventDataDto(
    val name: String? = null,
    val avatarUrl: String? = null,
    val lastRead: Double? = null,
    val responseTime: ResponseTime? = null,
    val queuePosition: Long? = null,
    val lowestQueuePosition: Long? = null
)
