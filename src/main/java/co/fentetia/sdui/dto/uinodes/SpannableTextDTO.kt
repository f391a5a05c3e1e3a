/*
 * Describes a serializable server-driven UI node: a block of text plus a list of parts, each with
 * its own color, style and optional action. It is registered under the serial name "SpannableText"
 * as a UiNodeDTO subtype, with "type" named as the JSON discriminator key; colors and styles go
 * through custom serializers.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.TextAlignDTO
import co.fentetia.sdui.dto.props.TextColorDTO
import co.fentetia.sdui.dto.props.TextColorSerializer
import co.fentetia.sdui.dto.props.TextStyleDTO
import co.fentetia.sdui.dto.props.TextStyleSerializer
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JSON must supply text, textStyle and spannableTexts, since they have no defaults. An absent
 * maxLines stays Int.MAX_VALUE, so the line count is unbounded unless set.
 */
@Serializable
@SerialName("SpannableText")
@JsonClassDiscriminator("type")
public data class SpannableTextDTO(
    val padding: PaddingDto = PaddingDto(),
    val text: String,
    val maxLines: Int = Int.MAX_VALUE,
    val maxWidth: Boolean = false,
    val textAlign: TextAlignDTO = TextAlignDTO.START,
    val weight: WeightDTO? = null,
    @Serializable(with = TextStyleSerializer::class)
    val textStyle: TextStyleDTO,
    @Serializable(with = TextColorSerializer::class)
    val textColor: TextColorDTO = TextColorDTO.DarkGreen,
    val spannableTexts: List<SpannableTextPartDTO>,
    val testTag: String? = null
) : UiNodeDTO() {

    /**
     * Each part needs highlightedText, textColor and textStyle, while action defaults to null.
     */
    @Serializable
    public data class SpannableTextPartDTO(
        val highlightedText: String,
        val action: ActionDTO? = null,
        @Serializable(with = TextColorSerializer::class)
        val textColor: TextColorDTO,
        @Serializable(with = TextStyleSerializer::class)
        val textStyle: TextStyleDTO
    )
}
