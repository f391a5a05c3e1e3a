package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Marks the base struct of a screen layout.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class RootDTO : Section {

    /**
     * Creates a box wrapping a single content element.
     */
    @Serializable
    @SerialName("Box")
    data class BoxDTO(
        val action: ActionDTO? = null,
        val content: ElementDTO,
        val padding: PaddingDto = PaddingDto(),
    ) : RootDTO()

    /**
     * Creates a column arranging child elements vertically.
     */
    @Serializable
    @SerialName("Column")
    data class ColumnDTO(
        val padding: PaddingDto = PaddingDto(),
        val verticalArrangement: VerticalArrangementDTO = VerticalArrangementDTO.Top,
        val horizontalAlignment: HorizontalAlignmentDTO = HorizontalAlignmentDTO.START,
        val elements: List<ElementDTO>,
        val action: ActionDTO? = null,
        val scrollable: Boolean = false,
    ) : RootDTO()


    /**
     * Creates a row arranging child elements horizontally.
     */
    @Serializable
    @SerialName("Row")
    data class RowDTO(
        val padding: PaddingDto = PaddingDto(),
        val horizontalArrangement: HorizontalArrangementDTO = HorizontalArrangementDTO.Start,
        val verticalAlignment: VerticalAlignmentDTO = VerticalAlignmentDTO.CENTER,
        val elements: List<ElementDTO>,
        val action: ActionDTO? = null,
        val scrollable: Boolean = false,
    ) : RootDTO()


    /**
     * Creates a lazy column arranging child elements vertically.
     */
    @Serializable
    @SerialName("LazyColumn")
    data class LazyColumnDTO(
        val contentPadding: PaddingDto = PaddingDto(),
        val verticalArrangement: VerticalArrangementDTO = VerticalArrangementDTO.Top,
        val horizontalAlignment: HorizontalAlignmentDTO = HorizontalAlignmentDTO.START,
        val elements: List<ElementDTO>,
    ) : RootDTO()

    /**
     * Creates a lazy row arranging child elements horizontally.
     */
    @Serializable
    @SerialName("LazyRow")
    data class LazyRowDTO(
        val contentPadding: PaddingDto = PaddingDto(),
        val horizontalArrangement: HorizontalArrangementDTO = HorizontalArrangementDTO.Start,
        val verticalAlignment: VerticalAlignmentDTO = VerticalAlignmentDTO.CENTER,
        val elements: List<ElementDTO>,
    ) : RootDTO()

    /**
     * An unknown section type. This is used for unknown or unsupported types.
     */
    @Serializable
    data object Unknown : RootDTO()
}
