/*
 * Serializable pair of a required client and an optional, contextually serialized metadata map.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UpdateConversationRequestDto(val client: ClientDto, val metadata: Map<String, @Contextual Any>? = null)
