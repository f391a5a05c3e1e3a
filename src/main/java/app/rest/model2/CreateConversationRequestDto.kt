/*
 * Request body for creating a conversation, where type, intent and client must be given and the
 * other fields default to null.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.internal.rest.model.Intent
import zendesk.lorlavex.android.model.ConversationType

/**
 * The Any entries in messages and metadata need a contextual serializer for Any registered in the
 * serializers module.
 */
@Serializable
internal data class CreateConversationRequestDto(
    val type: ConversationType,
    val intent: Intent,
    val client: ClientDto,
    val signedCampaignData: String? = null,
    val messages: List<@Contextual Any>? = null,
    val postback: PostbackDto? = null,
    val metadata: Map<String, @Contextual Any>? = null,
)
