package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

/**
 * Text color identifiers. Unknown values decode to [DarkGreen] via [TextColorSerializer].
 */
@Serializable(with = TextColorSerializer::class)
enum class TextColorDTO {
    /**
     * The serializer is given values(), so any added entry decodes without further wiring.
     */
    DarkGreen, Green50, Orange50, Teal70, Teal90, Red50, Bone0, Green90
}
