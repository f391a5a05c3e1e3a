/*
 * Serializable weight holding a float value and a fill flag defaulting to true.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
data class WeightDTO(
    val value: Float,
    val fill: Boolean = true,
) {
}
