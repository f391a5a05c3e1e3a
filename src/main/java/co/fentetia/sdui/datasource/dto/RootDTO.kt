/*
 * Describes the layout containers a server-driven screen can send, decoded from JSON by
 * kotlinx.serialization. Each JSON object's "type" field picks the subclass by its SerialName,
 * such as "Row" or "LazyColumn", and omitted fields take the declared defaults. Each container
 * holds ElementDTO children and is itself a Section.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The opt-in is required because JsonClassDiscriminator is an experimental kotlinx.serialization
 * API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("type")
sealed interface RootDTO : Section {
    /**
     * elements has no default, so a Row object without it fails to decode; scrolling stays off
     * unless scrollable is true.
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
    ) : RootDTO

    @Serializable
    @SerialName("Column")
    data class ColumnDTO(
        val padding: PaddingDto = PaddingDto(),
        val verticalArrangement: VerticalArrangementDTO = VerticalArrangementDTO.Top,
        val horizontalAlignment: HorizontalAlignmentDTO = HorizontalAlignmentDTO.START,
        val elements: List<ElementDTO>,
        val action: ActionDTO? = null,
        val scrollable: Boolean = false,
    ) : RootDTO

    /**
     * Unlike Row and Column, Box wraps exactly one required content element.
     */
    @Serializable
    @SerialName("Box")
    data class BoxDTO(
        val action: ActionDTO? = null,
        val content: ElementDTO,
        val padding: PaddingDto = PaddingDto(),
    ) : RootDTO

    /**
     * The lazy variants take contentPadding rather than padding and carry no action or scrollable
     * flag.
     */
    @Serializable
    @SerialName("LazyColumn")
    data class LazyColumnDTO(
        val contentPadding: PaddingDto = PaddingDto(),
        val verticalArrangement: VerticalArrangementDTO = VerticalArrangementDTO.Top,
        val horizontalAlignment: HorizontalAlignmentDTO = HorizontalAlignmentDTO.START,
        val elements: List<ElementDTO>,
    ) : RootDTO

    @Serializable
    @SerialName("LazyRow")
    data class LazyRowDTO(
        val contentPadding: PaddingDto = PaddingDto(),
        val horizontalArrangement: HorizontalArrangementDTO = HorizontalArrangementDTO.Start,
        val verticalAlignment: VerticalAlignmentDTO = VerticalAlignmentDTO.CENTER,
        val elements: List<ElementDTO>,
    ) : RootDTO

    /**
     * With no SerialName, its discriminator value is its fully qualified class name.
     */
    @Serializable
    data object Unknown : RootDTO
}
