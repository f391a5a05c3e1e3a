/*
 * Serializable text style names; renaming any constant changes the text it is serialized as.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.Serializable

@Serializable
enum class TextStyleDTO {
    Display, Header1, Header2, SubHeader1, SubHeader2, Body1, Body2, Label1, Label2, Caption, ActionLink
}
