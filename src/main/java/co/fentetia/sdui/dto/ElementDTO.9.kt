package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field picks the subclass; renaming this key breaks decoding of every element.
 */
@JsonClassDiscriminator("type")
@Serializable
public sealed class ElementDTO : Section {

    @Serializable
    public data object Unknown : ElementDTO()

    /**
     * Wire name stays "SmallCard" even if this class is renamed.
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
}
