/*
 * Serializable response carrying settings, a conversation list with its pagination data, one app
 * user and further app users by key; the Any entries need contextual serializers.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.ConversationsResponseDto")
data class ConversationsResponseDto(
    val settings: AppUserSettings,
    val conversations: List<@Contextual Any>,
    val conversationsPagination: ConversationsPaginationDto,
    val appUser: AppUserDto,
    val appUsers: Map<String, @Contextual Any>,
)
