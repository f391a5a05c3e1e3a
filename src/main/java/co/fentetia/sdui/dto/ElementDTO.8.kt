package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field selects a subclass by its SerialName, so renaming one breaks payloads that
 * use the old value.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section {

    @Serializable
    @SerialName("ScrollableIconAndText")
    data class ScrollableIconAndTextDTO(
        val children: List<IconAndTextDTO>,
        val padding: PaddingDto = PaddingDto(),
    ) : ElementDTO()

    @Serializable
    @SerialName("ScrollableSquareCards")
    data class ScrollableSquareCardsDTO(
        val cards: List<SquareCardDTO>,
        val contentPadding: PaddingDto = PaddingDto()
    ) : ElementDTO()

}
