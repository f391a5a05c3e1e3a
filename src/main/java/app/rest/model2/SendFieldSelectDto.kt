/*
 * Serializable pair of a name and a label, both of which are required when decoding.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.SendFieldSelectDto")
data class SendFieldSelectDto(
    val name: String,
    val label: String
)
