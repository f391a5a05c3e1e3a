package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field selects the subclass by its SerialName.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section {

    /**
     * With no SerialName, its "type" is the fully qualified class name.
     */
    @Serializable
    data object Unknown : ElementDTO()

    /**
     * The "type" value must match this name exactly, including the space.
     */
    @Serializable
    @SerialName("Legacy toolbar")
    data class LegacyToolbarDTO(
        val title: String,
        val subtitle: String,
        val thirdTitle: String? = null
    ) : ElementDTO()

    @Serializable
    @SerialName("MediumCard")
    data class MediumCardDTO(
        val title: String,
        val description: String,
        val actionText: String,
        val image: String,
        val action: ActionDTO? = null
    ) : ElementDTO()
}
