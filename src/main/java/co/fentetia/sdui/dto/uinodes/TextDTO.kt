/*
 * Models a text node for a server-driven UI tree as a serializable data class, named "Text" as a
 * subtype of UiNodeDTO for polymorphic encoding.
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

/**
 * Only text and textStyle lack defaults, so decoding fails without them, while maxLines falls back
 * to Int.MAX_VALUE; textStyle and textColor use custom serializers.
 */
@Serializable
@SerialName("Text")
data class TextDTO(
    val padding: PaddingDto = PaddingDto(),
    val text: String,
    val action: ActionDTO? = null,
    val maxLines: Int = Int.MAX_VALUE,
    val maxWidth: Boolean = false,
    val textAlign: TextAlignDTO = TextAlignDTO.START,
    val weight: WeightDTO? = null,
    @Serializable(with = TextStyleSerializer::class)
    val textStyle: TextStyleDTO,
    @Serializable(with = TextColorSerializer::class)
    val textColor: TextColorDTO = TextColorDTO.DarkGreen,
    val testTag: String? = null
) : UiNodeDTO()
