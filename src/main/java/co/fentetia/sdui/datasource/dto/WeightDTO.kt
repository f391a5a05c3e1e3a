/*
 * Weight value plus a fill flag; fill is true when the JSON omits it.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.Serializable

@Serializable
data class WeightDTO(
    val value: Float,
    val fill: Boolean = true,
)
