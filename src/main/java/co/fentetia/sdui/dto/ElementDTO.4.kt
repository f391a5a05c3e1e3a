package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field picks the subclass; "IconTextRow" decodes as IconTextRowDTO.
 */
@Serializable
@JsonClassDiscriminator(value = "type")
sealed class ElementDTO : Section {
    /**
     * With no SerialName, its "type" value is the fully qualified class name.
     */
    @Serializable
    data object Unknown : ElementDTO()

    @Serializable
    @SerialName("IconTextRow")
    data class IconTextRowDTO(
        val iconUrl: String,
        val title: String,
        val showArrow: Boolean,
        val showDivider: Boolean,
        val action: ActionDTO
    ) : ElementDTO()

}
