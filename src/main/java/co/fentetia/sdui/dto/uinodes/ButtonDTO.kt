/*
 * Describes a button node decoded from JSON as a UiNodeDTO subtype, carrying its label, action,
 * style, color, padding, optional weight and a test tag. Two wire fields for width filling are
 * folded into one nullable FillMaxWidthDTO. Both enums decode through delegating serializers that
 * each carry a fallback value.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.FillMaxWidthDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import co.fentetia.sdui.serializer.EnumIgnoreUnknownSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "Button" serial name identifies this subtype in polymorphic JSON.
 */
@Serializable
@SerialName("Button")
@JsonClassDiscriminator("type")
data class ButtonDTO(
    val text: String,
    val padding: PaddingDto = PaddingDto(),
    val action: ActionDTO,
    val buttonStyle: ButtonStyle,
    val buttonColor: ButtonColor,
    val weight: WeightDTO? = null,
    @SerialName("fillMaxWidth")
    private val rawFillMaxWidth: Boolean = true,
    @SerialName("fillMaxWidthWith")
    private val rawFillMaxWidthWith: FillMaxWidthDTO? = null,
    val testTag: String? = null
): UiNodeDTO() {
    // An explicit fillMaxWidthWith wins over the plain fillMaxWidth flag.
    val fillMaxWidth: FillMaxWidthDTO? get() = when {
        rawFillMaxWidthWith != null -> rawFillMaxWidthWith
        // If fillMaxWidthWith is absent, the flag decides: missing or true gives a default
        // FillMaxWidthDTO(), and false gives null.
        rawFillMaxWidth -> FillMaxWidthDTO()
        else -> null
    }

    @Serializable(with = ButtonStyleSerializer::class)
    enum class ButtonStyle {
        Primary, Secondary, Tertiary
    }

    @Serializable(with = ButtonColorSerializer::class)
    enum class ButtonColor {
        Orange, Teal
    }

    /**
     * Styles fall back to Primary.
     */
    object ButtonStyleSerializer : KSerializer<ButtonStyle> by EnumIgnoreUnknownSerializer("co.fentetia.sdui.dto.uinodes.ButtonDTO.ButtonStyle", enumValues<ButtonStyle>(), defaultValue = ButtonStyle.Primary)
    /**
     * Colors fall back to Orange.
     */
    object ButtonColorSerializer : KSerializer<ButtonColor> by EnumIgnoreUnknownSerializer("co.fentetia.sdui.dto.uinodes.ButtonDTO.ButtonColor", enumValues<ButtonColor>(), defaultValue = ButtonColor.Orange)
}
