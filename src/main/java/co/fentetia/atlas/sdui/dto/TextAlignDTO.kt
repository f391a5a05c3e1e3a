/*
 * Serializable text alignment options, encoded as their constant names: START, END or CENTER.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
public enum class TextAlignDTO {
    START,
    END,
    CENTER,
}
