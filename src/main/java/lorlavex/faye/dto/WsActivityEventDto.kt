/*
 * Decodes one activity event, where role, type and data are required, so JSON missing any of them
 * fails.
 */
package lorlavex.faye.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.faye.WsActivityEventDto")
internal data class WsActivityEventDto(
    val role: String,
    val type: String,
    val appUserId: String? = null,
    val data: WsActivityEventDataDto
)
