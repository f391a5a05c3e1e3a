package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

/**
 * fill defaults to true, so payloads that omit it still deserialize with fill on.
 */
@Serializable
data class WeightDTO(
    val value: Float,
    val fill: Boolean = true,
)
