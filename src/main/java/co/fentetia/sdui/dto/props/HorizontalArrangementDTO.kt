/*
 * Polymorphic horizontal arrangement read from a JSON object whose "type" field picks the variant;
 * six variants carry no data, while SpacedBy carries an amount.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface HorizontalArrangementDTO {
    @Serializable @SerialName("Center") data object Center : HorizontalArrangementDTO

    @Serializable @SerialName("End") data object End : HorizontalArrangementDTO

    @Serializable @SerialName("SpaceAround") data object SpaceAround : HorizontalArrangementDTO

    @Serializable @SerialName("SpaceBetween") data object SpaceBetween : HorizontalArrangementDTO

    @Serializable @SerialName("SpaceEvenly") data object SpaceEvenly : HorizontalArrangementDTO

    /**
     * Decodes from, for example, {"type":"SpacedBy","amount":8}; amount has no default, so it must
     * be present.
     */
    @Serializable @SerialName("SpacedBy")
    data class SpacedBy(val amount: Int) : HorizontalArrangementDTO

    @Serializable @SerialName("Start") data object Start : HorizontalArrangementDTO
}
