/*
 * Serializable model that carries one activity type string.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class ActivityDataDto(
    val type: String
)
