package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field selects the subclass by matching its serial name.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section {


    @Serializable
    @SerialName("ExtraSmallCard")
    data class ExtraSmallCardDTO(
        val icon: String,
        val text: String,
        val action: ActionDTO? = null,
        val padding: PaddingDto = PaddingDto()
    ) : ElementDTO()

    @Serializable
    data object Unknown : ElementDTO()
}
