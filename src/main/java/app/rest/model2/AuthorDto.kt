/*
 * Serializable author record holding the app user id, role, client and session.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing sessionId is left null.
 */
@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.AuthorDto")
data class AuthorDto(
    val appUserId: String,
    val role: String,
    val client: ClientDto,
    val sessionId: String? = null
)
