/*
 * Serializable wrapper that nests a string-to-string map under one metadata key.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class MetadataDto(
    val metadata: Map<String, String>
)
