/*
 * Polymorphic vertical arrangement read from JSON objects whose "type" field selects the subtype
 * by its SerialName. The six fixed arrangements are singleton objects with no other fields, so
 * each is just {"type":"Top"} and the like.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("type")
@Serializable
sealed interface VerticalArrangementDTO {
    @SerialName("Top")
    @Serializable
    data object Top : VerticalArrangementDTO

    @SerialName("Bottom")
    @Serializable
    data object Bottom : VerticalArrangementDTO

    @SerialName("Center")
    @Serializable
    data object Center : VerticalArrangementDTO

    @SerialName("SpaceBetween")
    @Serializable
    data object SpaceBetween : VerticalArrangementDTO

    @SerialName("SpaceAround")
    @Serializable
    data object SpaceAround : VerticalArrangementDTO

    @SerialName("SpaceEvenly")
    @Serializable
    data object SpaceEvenly : VerticalArrangementDTO

    /**
     * The only variant that carries data, needing an integer alongside the type, e.g.
     * {"type":"SpacedBy","amount":8}.
     */
    @SerialName("SpacedBy")
    @Serializable
    data class SpacedBy(val amount: Int) : VerticalArrangementDTO
}
