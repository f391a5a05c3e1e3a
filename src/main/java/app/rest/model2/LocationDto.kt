/*
 * Serializable name and address, both nullable but without defaults, so each must be given.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
data class LocationDto(
    val name: String?,
    val address: String?
)
