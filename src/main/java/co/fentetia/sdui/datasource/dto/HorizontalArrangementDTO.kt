/*
 * Models horizontal arrangement choices as a sealed set that kotlinx.serialization decodes
 * polymorphically: the JSON "type" field holds a subtype's SerialName and picks which object or
 * class is built.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Defines how components are arranged horizontally.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed interface HorizontalArrangementDTO {
    @Serializable @SerialName("Start") data object Start : HorizontalArrangementDTO
    @Serializable @SerialName("Center") data object Center : HorizontalArrangementDTO
    @Serializable @SerialName("End") data object End : HorizontalArrangementDTO
    /**
     * The only variant with a payload; its JSON carries amount beside the type, e.g.
     * {"type":"SpacedBy","amount":8}.
     */
    @Serializable @SerialName("SpacedBy") data class SpacedBy(val amount: Int) : HorizontalArrangementDTO
    @Serializable @SerialName("SpaceBetween") data object SpaceBetween : HorizontalArrangementDTO
    @Serializable @SerialName("SpaceAround") data object SpaceAround : HorizontalArrangementDTO
    @Serializable @SerialName("SpaceEvenly") data object SpaceEvenly : HorizontalArrangementDTO
}
