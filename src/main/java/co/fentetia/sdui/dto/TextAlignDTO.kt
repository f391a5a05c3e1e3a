/*
 * Serializable text alignment, read and written by exact constant name, such as "CENTER".
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TextAlignDTO {
    START,
    END,
    CENTER
}
