/*
 * Describes vertical arrangements as serializable JSON data: six fixed choices, plus SpacedBy,
 * which carries an amount.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface VerticalArrangementDTO {
    @Serializable @SerialName("Top") data object Top : VerticalArrangementDTO
    @Serializable @SerialName("Bottom") data object Bottom : VerticalArrangementDTO
    @Serializable @SerialName("Center") data object Center : VerticalArrangementDTO
    @Serializable @SerialName("SpaceBetween") data object SpaceBetween : VerticalArrangementDTO
    @Serializable @SerialName("SpaceAround") data object SpaceAround : VerticalArrangementDTO
    @Serializable @SerialName("SpaceEvenly") data object SpaceEvenly : VerticalArrangementDTO
    /**
     * The only variant with a payload, so amount must be present when decoding it.
     */
    @Serializable @SerialName("SpacedBy") data class SpacedBy(val amount: Int) : VerticalArrangementDTO
}
