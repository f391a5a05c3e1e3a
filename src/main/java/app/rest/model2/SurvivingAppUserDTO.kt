/*
 * Holds a surviving app user, whose id is read from and written to the serialized key "_id"
 * alongside userId.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.SurvivingAppUserDTO")
internal data class SurvivingAppUserDTO(
    @SerialName("_id")
    val id: String,
    val userId: String,
)
