/*
 * Carries an app user response: settings, paged conversations, the user, other users keyed by
 * string, and an optional session token.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class AppUserResponseDto(
    val settings: AppUserSettings,
    val conversations: List<@Contextual Any>,
    val conversationsPagination: ConversationsPaginationDto,
    val appUser: AppUserDto,
    val appUsers: Map<String, @Contextual Any>,
    val sessionToken: String?
)
