package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

/**
 * Text style token identifiers. Unknown values decode to [Display] via [TextStyleSerializer].
 */
@Serializable(with = TextStyleSerializer::class)
enum class TextStyleDTO {
    /**
     * The serializer is given values(), so any added entry decodes without further wiring.
     */
    Display, Header1, Header2, SubHeader1, SubHeader2, Body1, Body2, Label1, Label2, Caption, ActionLink
}
