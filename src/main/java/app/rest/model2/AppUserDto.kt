/*
 * Holds one app user's data for kotlinx.serialization, reading the wire key "_id" into id; entries
 * of clients, pendingClients and properties need contextual serializers registered for Any.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.AppUserDto")
data class AppUserDto(
    @SerialName("_id")
    val id: String,
    val userId: String?,
    val givenName: String?,
    val surname: String?,
    val email: String?,
    val locale: String?,
    val signedUpAt: String?,
    val clients: List<@Contextual Any>,
    val pendingClients: List<@Contextual Any>,
    val properties: Map<String, @Contextual Any>,
)
