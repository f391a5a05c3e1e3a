/*
 * Sealed set of vertical arrangement variants decoded from JSON, with the "type" field choosing
 * the variant; every variant except SpacedBy is a data object with no fields.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface VerticalArrangementDTO {

    @Serializable @SerialName("Bottom") data object Bottom : VerticalArrangementDTO
    @Serializable @SerialName("Center") data object Center : VerticalArrangementDTO
    @Serializable @SerialName("SpaceAround") data object SpaceAround : VerticalArrangementDTO
    @Serializable @SerialName("SpaceBetween") data object SpaceBetween : VerticalArrangementDTO
    @Serializable @SerialName("SpaceEvenly") data object SpaceEvenly : VerticalArrangementDTO
    @Serializable @SerialName("Top") data object Top : VerticalArrangementDTO
    /**
     * SpacedBy needs an integer amount; for example {"type":"SpacedBy","amount":8} decodes to
     * SpacedBy(8).
     */
    @Serializable @SerialName("SpacedBy") data class SpacedBy(val amount: Int) : VerticalArrangementDTO
}
