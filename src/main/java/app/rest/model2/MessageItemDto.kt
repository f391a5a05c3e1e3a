/*
 * Serializable message item with a title, action strings and nullable description, size, metadata
 * and media fields, none defaulted.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class MessageItemDto(
    val title: String,
    val description: String?,
    val actions: List<String>,
    val size: String?,
    val metadata: Map<String, String>?,
    val mediaUrl: String?,
    val mediaType: String?
)
