/*
 * Models the JSON elements of a server-driven screen as one sealed hierarchy decoded by
 * kotlinx.serialization. The "type" field of each JSON object is matched against a subclass's
 * @SerialName to choose which data class is built. Fields with Kotlin defaults may be left out of
 * the JSON, while fields without defaults must be sent. Scrollable elements nest lists of other
 * element classes.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section {

    @Serializable
    @SerialName("IconAndText")
    data class IconAndTextDTO(
        val icon: String,
        val text: String,
        val action: ActionDTO,
        val padding: PaddingDto = PaddingDto()
    ) : ElementDTO()

    @Serializable
    @SerialName("ExtraSmallCard")
    data class ExtraSmallCardDTO(
        val icon: String,
        val text: String,
        val action: ActionDTO? = null,
        val padding: PaddingDto = PaddingDto()
    ): ElementDTO()

    /**
     * Children are declared as IconAndTextDTO, so this list can hold no other element kind.
     */
    @Serializable
    @SerialName("ScrollableIconAndText")
    data class ScrollableIconAndTextDTO(
        val children: List<IconAndTextDTO>,
        val padding: PaddingDto = PaddingDto()
    ): ElementDTO()

    @Serializable
    @SerialName("KeyValueList")
    data class KeyValueListDTO(
        val padding: PaddingDto = PaddingDto(),
        val backgroundStyle: BackgroundStyle = BackgroundStyle.Plain,
        val items: List<KeyValueDTO>
    ) : ElementDTO() {
        @Serializable
        data class KeyValueDTO(
            val key: String,
            val value: String,
            val keyStyle: TextStyleDTO,
            val valueStyle: TextStyleDTO
        )

        enum class BackgroundStyle {
            Plain,
            Rounded
        }
    }

    @Serializable
    @SerialName("Button")
    data class ButtonDTO(
        val text: String,
        val padding: PaddingDto = PaddingDto(),
        val action: ActionDTO,
        val buttonStyle: ButtonStyle,
        val buttonColor: ButtonColor
    ) : ElementDTO() {
        enum class ButtonStyle {
            Primary,
            Secondary,
            Tertiary
        }

        enum class ButtonColor {
            Orange,
            Teal
        }
    }

    @Serializable
    @SerialName("MediumCard")
    data class MediumCardDTO(
        val title: String,
        val description: String,
        val actionText: String,
        val image: String,
        val action: ActionDTO? = null
    ): ElementDTO()

    @Serializable
    @SerialName("ScrollableSquareCards")
    data class ScrollableSquareCardsDTO(
        val cards: List<SquareCardDTO>,
        val contentPadding: PaddingDto = PaddingDto(),
    ): ElementDTO()

    /**
     * width and height have no default, so under default Json settings both keys must be present,
     * though either may be null.
     */
    @Serializable
    @SerialName("Spacer")
    data class SpacerDTO(
        val width: Int?,
        val height: Int?,
        val backgroundColor: String? = null,
        val radius: Int = 0,
        val weight: WeightDTO? = null
    ): ElementDTO()

    @Serializable
    @SerialName("SquareCard")
    data class SquareCardDTO(
        val image: String,
        val title: String,
        val description: String,
        val action: ActionDTO? = null
    ): ElementDTO()

    /**
     * Only imageUrl, height and width are required; an omitted field falls back to its default,
     * for example a "#FFFFFF" background and Fit scaling.
     */
    @Serializable
    @SerialName("Image")
    data class ImageDTO(
        val imageUrl: String,
        val backgroundColor: String = "#FFFFFF",
        val height: Int,
        val width: Int,
        val fillMaxWidth: Boolean = false,
        val fillMaxHeight: Boolean = false,
        val action: ActionDTO? = null,
        val padding: PaddingDto = PaddingDto(),
        val scale: ImageContentScaleDTO = ImageContentScaleDTO.Fit,
        val weight: WeightDTO? = null,
        val shape: ShapeDTO? = null
    ): ElementDTO() {
        enum class ImageContentScaleDTO {
            Crop,
            Fit,
            FillHeight,
            FillWidth,
            Inside,
            FillBounds,
            None
        }
    }

    @Serializable
    @SerialName("SmallCard")
    data class SmallCardDTO(
        val icon: String,
        val title: String,
        val subTitleKey: String,
        val subTitleValue: String? = null,
        val showArrowIcon: Boolean,
        val action: ActionDTO
    ) : ElementDTO()

    /**
     * When the payload omits maxLines, it is Int.MAX_VALUE, which leaves the line count
     * effectively unlimited.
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
        val textStyle: TextStyleDTO,
        val textColor: TextColorDTO = TextColorDTO.DarkGreen,
    ) : ElementDTO()

    @Serializable
    data object Unknown : ElementDTO()
}
