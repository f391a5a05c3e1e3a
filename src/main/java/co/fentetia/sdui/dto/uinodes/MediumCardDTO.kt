/*
 * Models a medium card UI node for kotlinx.serialization as a UiNodeDTO subtype. Only title,
 * description, actionText and image are required, and every other field has a default, with both
 * paddings built from companion constants.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.TextColorDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "MediumCard" serial name identifies this subtype when UiNodeDTO values are handled
 * polymorphically.
 */
@Serializable
@SerialName("MediumCard")
data class MediumCardDTO(
    val title: String,
    val description: String,
    val actionText: String,
    val image: String,
    val action: ActionDTO? = null,
    val weight: WeightDTO? = null,
    @Deprecated("Deprecated property")
    val shouldImageFillHeight: Boolean = false,
    @Deprecated("Deprecated property")
    val alignImageBottom: Boolean = false,
    val textColor: TextColorDTO = TextColorDTO.Green50,
    val imageContentScale: ImageDTO.ImageContentScaleDTO = ImageDTO.ImageContentScaleDTO.Fit,
    val textPadding: PaddingDto = DefaultTextPadding,
    val imagePadding: PaddingDto = DefaultImagePadding,
    val testTag: String? = null,
) : UiNodeDTO() {

    companion object {
        private const val TOP_PADDING = 16
        private const val START_PADDING = 16
        private const val END_PADDING = 16
        private const val BOTTOM_PADDING = 24

        /**
         * Cards that omit a padding all share these same instances.
         */
        val DefaultTextPadding: PaddingDto = PaddingDto(
            TOP_PADDING,
            BOTTOM_PADDING,
            START_PADDING,
        )

        /**
         * END_PADDING is passed by name, so any parameters between it and the two positional
         * values keep their own defaults.
         */
        val DefaultImagePadding: PaddingDto = PaddingDto(
            TOP_PADDING,
            BOTTOM_PADDING,
            endPadding = END_PADDING,
        )
    }
}
