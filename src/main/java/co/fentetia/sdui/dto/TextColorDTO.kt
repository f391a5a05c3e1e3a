/*
 * Serializable text colors, matched by exact constant name, such as "Teal70".
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TextColorDTO {
    DarkGreen,
    Orange50,
    Teal70,
    Red50,
    Bone0,
}
