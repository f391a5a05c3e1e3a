/*
 * Alignment values, serialized by constant name, for example "CENTER".
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

@Serializable
enum class TextAlignDTO {
    START,
    END,
    CENTER
}
