/*
 * Serializable object holding a single required locale string.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAppUserLocaleDto(
    val locale: String
)
