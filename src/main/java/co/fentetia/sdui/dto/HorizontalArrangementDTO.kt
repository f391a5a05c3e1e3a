/*
 * Describes horizontal arrangement choices as a closed set of serializable variants, where
 * kotlinx.serialization picks the variant from the JSON "type" field that matches each SerialName.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface HorizontalArrangementDTO {
    @Serializable
    @SerialName("Center")
    data object Center : HorizontalArrangementDTO

    @Serializable
    @SerialName("End")
    data object End : HorizontalArrangementDTO

    @Serializable
    @SerialName("SpaceAround")
    data object SpaceAround : HorizontalArrangementDTO

    @Serializable
    @SerialName("SpaceBetween")
    data object SpaceBetween : HorizontalArrangementDTO

    @Serializable
    @SerialName("SpaceEvenly")
    data object SpaceEvenly : HorizontalArrangementDTO

    /**
     * The only variant with data; for example {"type":"SpacedBy","amount":8} decodes to
     * SpacedBy(8), and amount has no range check here.
     */
    @Serializable
    @SerialName("SpacedBy")
    data class SpacedBy(val amount: Int) : HorizontalArrangementDTO

    @Serializable
    @SerialName("Start")
    data object Start : HorizontalArrangementDTO
}
