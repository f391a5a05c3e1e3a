/*
 * Describes the screen elements a server sends as JSON, decoded with kotlinx.serialization into
 * one sealed hierarchy. The "type" field of each JSON object picks the subclass by matching its
 * SerialName, and the remaining fields fill that subclass's constructor. Properties with defaults
 * may be left out of the JSON, while properties without a default must be present. Some elements
 * nest others, such as the scrollable rows that hold lists of icon-and-text or square-card
 * elements.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator key is "type" instead of the library's default key, so every JSON element must
 * carry a "type" whose value equals one of the SerialName strings below.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO: Section {

    /**
     * Has no SerialName, so its serial name is the library default, the fully qualified class
     * name, and it has no fields to decode.
     */
    @Serializable
    data object Unknown: ElementDTO()

    /**
     * text, action, buttonStyle and buttonColor have no defaults, so a Button object without any
     * of them fails to decode; only padding may be omitted.
     */
    @Serializable
    @SerialName("Button")
    data class ButtonDTO(
        val text: String,
        val padding: PaddingDto = PaddingDto(),
        val action: ActionDTO,
        val buttonStyle: ButtonStyle,
        val buttonColor: ButtonColor,
    ) : ElementDTO() {
        /**
         * Enum constants are encoded by their names, so the JSON values must be exactly "Primary",
         * "Secondary" or "Tertiary", and renaming a constant changes the accepted input.
         */
        enum class ButtonStyle() {
            Primary,
            Secondary,
            Tertiary,
        }

        enum class ButtonColor() {
            Orange,
            Teal,
        }
    }



    @Serializable
    @SerialName("ExtraSmallCard")
    data class ExtraSmallCardDTO(
        val icon: String,
        val text: String,
        val action: ActionDTO? = null,
        val padding: PaddingDto = PaddingDto()
    ) : ElementDTO()

    /** Icon with text and action. */
    @SerialName("IconAndText")
    @Serializable
    data class IconAndTextDTO(
        val icon: String,
        val text: String,
        val action: ActionDTO,
        val padding: PaddingDto = PaddingDto(),
    ) : ElementDTO()

    /**
     * Unlike most siblings this element has no padding field, and every property is required,
     * including both Booleans.
     */
    @Serializable
    @SerialName("IconTextRow")
    data class IconTextRowDTO(
        val iconUrl: String,
        val title: String,
        val showArrow: Boolean,
        val showDivider: Boolean,
        val action: ActionDTO
    ) : ElementDTO()


    /**
     * height and width are required even when fillMaxWidth or fillMaxHeight is set;
     * backgroundColor defaults to the string "#FFFFFF" and scale to Fit.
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
        val action : ActionDTO? = null,
        val padding: PaddingDto = PaddingDto(),
        val scale : ImageContentScaleDTO = ImageContentScaleDTO.Fit,
        val weight : WeightDTO? = null,
        val shape: ShapeDTO? = null
    ) : ElementDTO() {
        /**
         * Constant names are the wire values and must match exactly, for example "FillBounds".
         */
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


  /**
   * items is required, while backgroundStyle falls back to Plain when absent.
   */
  @Serializable
  @SerialName("KeyValueList")
  data class KeyValueListDTO(
    val padding: PaddingDto = PaddingDto(),
    val backgroundStyle: BackgroundStyle = BackgroundStyle.Plain,
    val items: List<KeyValueDTO>
  ): ElementDTO() {

    enum class BackgroundStyle { Plain, Rounded }

    /**
     * Entries are plain serializable classes outside the sealed hierarchy, so they are not chosen
     * by "type"; both styles must be present.
     */
    @Serializable
    data class KeyValueDTO(
      val key: String,
      val value: String,
      val keyStyle: TextStyleDTO,
      val valueStyle: TextStyleDTO,
    )
  }

    /**
     * The SerialName contains a space, so the JSON "type" must be exactly "Legacy toolbar", space
     * and casing included.
     */
    @Serializable
    @SerialName("Legacy toolbar")
    data class LegacyToolbarDTO(
        val title: String,
        val subtitle: String,
        val thirdTitle: String? = null
    ) : ElementDTO()

    @Serializable
    @SerialName("MediumCard")
    data class MediumCardDTO(
        val title: String,
        val description: String,
        val actionText: String,
        val image: String,
        val action: ActionDTO? = null
    ) : ElementDTO()


    /**
     * children is typed as the concrete IconAndTextDTO, so each child is decoded with that class's
     * own serializer rather than chosen through the sealed hierarchy.
     */
    @Serializable
    @SerialName("ScrollableIconAndText")
    data class ScrollableIconAndTextDTO(
        val children: List<IconAndTextDTO>,
        val padding: PaddingDto = PaddingDto(),
    ) : ElementDTO()

    /**
     * The padding key here is contentPadding, not padding, so JSON using the other name leaves the
     * default in place.
     */
    @Serializable
    @SerialName("ScrollableSquareCards")
    data class ScrollableSquareCardsDTO(
        val cards: List<SquareCardDTO>,
        val contentPadding: PaddingDto = PaddingDto()
    ) : ElementDTO()

    /**
     * subTitleValue is null when absent, while showArrowIcon and action must be given.
     */
    @Serializable
    @SerialName("SmallCard")
    public data class SmallCardDTO(
        val icon: String,
        val title: String,
        val subTitleKey: String,
        val subTitleValue: String? = null,
        val showArrowIcon: Boolean,
        val action: ActionDTO,
    ) : ElementDTO()

    /**
     * DTO representing a spacer element.
     *
     * @property width Optional width.
     * @property height Optional height.
     * @property backgroundColor Optional background color.
     * @property radius corner radius
     * @property weight optional weight
     */
    @Serializable
    @SerialName("Spacer")
    data class SpacerDTO(
        val width: Int?,
        val height: Int?,
        val backgroundColor: String? = null,
        val radius: Int = 0,
        val weight: WeightDTO? = null,
    ) : ElementDTO()

    /**
     * DTO representing a square card with an image, a title, a description and an optional action.
     */
    @Serializable
    @SerialName("SquareCard")
    data class SquareCardDTO(
        val image: String,
        val title: String,
        val description: String,
        val action: ActionDTO? = null,
    ) : ElementDTO()


    /**
     * Only text and textStyle are required; maxLines defaults to Integer.MAX_VALUE, textAlign to
     * START and textColor to DarkGreen when the JSON omits them.
     */
    @Serializable
    @SerialName("Text")
    data class TextDTO(
        val padding: PaddingDto = PaddingDto(),
        val text: String,
        val action: ActionDTO? = null,
        val maxLines: Int = Integer.MAX_VALUE,
        val maxWidth: Boolean = false,
        val textAlign: TextAlignDTO = TextAlignDTO.START,
        val weight: WeightDTO? = null,
        val textStyle: TextStyleDTO,
        val textColor: TextColorDTO = TextColorDTO.DarkGreen
    ) : ElementDTO()
}
