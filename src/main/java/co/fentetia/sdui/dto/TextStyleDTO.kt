/*
 * Serializable text style names; incoming strings must match a constant name exactly, case
 * included.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TextStyleDTO {
    Display,
    Header1,
    Header2,
    SubHeader1,
    SubHeader2,
    Body1,
    Body2,
    Label1,
    Label2,
    Caption,
    ActionLink
}
