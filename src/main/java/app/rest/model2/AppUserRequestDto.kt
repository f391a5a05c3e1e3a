/*
 * Serializable request body for an app user: the client, optional identity and profile fields, an
 * intent that defaults to starting a conversation, and optional messages, postback or
 * conversation.
 */
package app.rest.model2

import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.internal.rest.model.Intent

/**
 * Every field except client has a default, so callers may omit them.
 */
@Serializable
internal data class AppUserRequestDto(
    val client: ClientDto,
    val userId: String? = null,
    val givenName: String? = null,
    val surname: String? = null,
    val email: String? = null,
    val properties: Map<String, String>? = null,
    val intent: Intent = Intent.CONVERSATION_START,
    val signedCampaignData: String? = null,
    val messages: List<String>? = null,
    val postback: PostbackDto? = null,
    val conversation: CreateConversationRequestDto? = null
)
