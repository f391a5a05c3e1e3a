/*
 * Serializable conversation response in which messages and hasPrevious may be null and appUsers
 * maps string keys to users.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseDto(
    val conversation: ConversationDto,
    val messages: List<MessageDto>?,
    val hasPrevious: Boolean?,
    val appUser: AppUserDto,
    val appUsers: Map<String, AppUserDto>
)
