package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire name "TalaCard" picks this class when a polymorphic UiNodeDTO is decoded, so renaming
 * the class keeps payloads working.
 */
@Serializable
@SerialName("TalaCard")
data class TalaCardDTO(
    val mainContent: UiNodeDTO, // Content of the card
    val padding: PaddingDto, // padding of the card
    val action: ActionDTO? = null, // Action of the card
    val tag: TagDTO? = null, // tag to be displayed on the card
    val bottomContent: BottomContentDTO? = null, // content below the main content
    val weight: WeightDTO? = null, // weight of the card
    val testTag: String? = null // tag used for testing purposes
) : UiNodeDTO() {

    @Serializable
    data class TagDTO(
        val textDTO: TextDTO, // text content of the tag
        val tagType: TagType, // type of tag
        val tagAlignment: TagAlignment, // alignment of the tag
    )

    @Serializable
    data class BottomContentDTO(
        val content: UiNodeDTO, // content of the bottom section
        val action: ActionDTO? = null // Action of the bottom section
    )

    /**
     * Values are read by constant name, so renaming one breaks payloads that use the old name.
     */
    enum class TagType {
        INFO, WARNING, ALERT
    }

    enum class TagAlignment {
        LEFT, RIGHT
    }
}
