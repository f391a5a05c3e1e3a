/*
 * Holds one article attachment for kotlinx.serialization: articleId and id are required, and every
 * other field defaults to null when absent.
 */
package app.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
@SerialName("zendesk.eltero.android.internal.rest.model.AttachmentDto")
data class AttachmentDto(
    val articleId: Long,
    val contentType: String? = null,
    val contentUrl: String? = null,
    @Contextual val createdAt: Date? = null,
    val displayFileName: String? = null,
    val fileName: String? = null,
    val relativePath: String? = null,
    @Contextual val updatedAt: Date? = null,
    val id: Long,
    val inline: Boolean? = null, // Если поле inline присутствует
    val size: Long? = null, // Если поле size присутствует
    val url: String? = null // Если поле url присутствует
)
