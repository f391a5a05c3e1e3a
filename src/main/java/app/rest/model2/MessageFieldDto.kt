/*
 * Serializable description of one message field: required id, name, label and type strings, plus
 * nullable attributes such as size bounds, options and metadata.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageFieldDto(
    val id: String,
    val name: String,
    val label: String,
    val type: String,
    val metadata: Map<String, String>?,
    val placeholder: String?,
    val text: String?,
    val minSize: Int?,
    val maxSize: Int?,
    val email: String?,
    val options: List<String>?,
    val select: List<String>?,
    val selectSize: Int?,
)
