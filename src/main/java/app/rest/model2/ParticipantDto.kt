/*
 * Serializable participant record: two required string ids plus nullable unreadCount and lastRead.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
internal data class ParticipantDto(
    val id: String,
    val appUserId: String,
    val unreadCount: Int?,
    val lastRead: Double?
)
