/*
 * Serializable width-fill setting; a JSON object without fraction decodes with 1f.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

@Serializable
data class FillMaxWidthDTO(val fraction: Float = 1f)
