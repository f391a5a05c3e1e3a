/*
 * Wraps attachments read from the article_attachments key; a missing key gives null, not an empty
 * list.
 */
package app.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.eltero.android.internal.rest.model.AttachmentResponseDto")
data class AttachmentResponseDto(
    @SerialName("article_attachments") val articleAttachments: List<AttachmentDto>? = null
)
