/*
 * Serializable file-upload message content, tagged "file_upload", holding a file's URI, name, size
 * in a Long, MIME type and source.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageSourceType
import zendesk.lorlavex.android.model.MessageType

/**
 * Leaving sourceType out when building or decoding gives BOT.
 */
@Serializable
@SerialName("file_upload")
internal data class FileUpload(
    val uri: String,
    val name: String,
    val size: Long,
    val mimeType: String,
    val sourceType: MessageSourceType = MessageSourceType.BOT,
) : MessageContent(MessageType.FILE_UPLOAD)
