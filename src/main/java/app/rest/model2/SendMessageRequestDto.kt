/*
 * Serializable send-message request pairing an author with a HotelDto message, under an explicitly
 * set serial name.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.SendMessageRequestDto")
internal data class SendMessageRequestDto(
    val author: AuthorDto,
    val message: HotelDto,
)
