/*
 * Serializable client record: decoding fails if platform is missing, despite its "android"
 * default, and pushNotificationToken and appVersion have no defaults.
 */
package app.rest.model2

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ClientDto(
    val id: String,
    val status: String? = null,
    val lastSeen: String? = null,
    @Required val platform: String = "android",
    val integrationId: String,
    val pushNotificationToken: String?,
    val appVersion: String?,
    val displayName: String? = null,
    val info: ClientInfoDto? = null
)
