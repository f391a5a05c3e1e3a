/*
 * Serializable description of a view background: optional color, image, gradient and border, plus
 * a required shape.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

/**
 * Only shape has no default, so decoding fails when it is absent, while the other fields decode to
 * null.
 */
@Serializable
data class BackgroundDTO(
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val backgroundGradient: GradientDTO? = null,
    val shape: ShapeDTO,
    val border: BorderDTO? = null,
) {
    @Serializable
    data class GradientDTO(
        val colors: List<String>,
        val direction: GradientDirection,
    ) {
        /**
         * Decoded by constant name, so any other value fails decoding.
         */
        @Serializable
        enum class GradientDirection {
            HORIZONTAL, VERTICAL
        }
    }

    @Serializable
    data class BorderDTO(
        val color: String,
        val width: Int,
    )
}
