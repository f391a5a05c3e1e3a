/*
 * Serializable name and label pair, both required non-null strings.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class SendFieldSelectDto(
    val name: String,
    val label: String
)
