/*
 * Serializable upload-file response holding the id of the resulting message.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.UploadFileResponseDto")
internal data class UploadFileResponseDto(
    val messageId: String
)
