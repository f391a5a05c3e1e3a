/*
 * Holds the data for a tag node that carries text, a tag type, a shape style and optional layout
 * settings, decoded as a UiNodeDTO under the name "Tag".
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.FillMaxWidthDTO
import co.fentetia.sdui.dto.props.IconResourceDTO
import co.fentetia.sdui.dto.props.TagTypeDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Icon, weight and fillMaxWidth default to null, so input may omit them.
 */
@Serializable
@SerialName("Tag")
data class TagDTO(
    val tagType: TagTypeDTO,
    val style: TagStyleDTO,
    val text: String,
    val icon: IconResourceDTO? = null,
    val weight: WeightDTO? = null,
    val fillMaxWidth: FillMaxWidthDTO? = null,
) : UiNodeDTO() {

    /**
     * Decoded by constant name, so renaming a constant changes the accepted strings.
     */
    enum class TagStyleDTO {
        Flag, Rounded, NoShape
    }
}
