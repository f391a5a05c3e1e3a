package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subtypes are picked by the JSON "type" field; ButtonDTO needs "type": "Button".
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO: Section {

    @Serializable
    data object Unknown: ElementDTO()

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
         * Constants are matched by their names in JSON, so renaming one breaks existing payloads.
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

}
