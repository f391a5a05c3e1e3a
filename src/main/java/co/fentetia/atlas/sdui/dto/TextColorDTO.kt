/*
 * Serializable text colour choices; each one is encoded as its exact, case-sensitive constant
 * name.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TextColorDTO {
    DarkGreen,
    Orange50,
    Teal70,
    Red50,
    Bone0
}
