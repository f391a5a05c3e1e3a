/*
 * JSON shape variants chosen by the "type" field's serial name: Circle, Rectangle, or
 * RoundedCorner.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ShapeDTO {
    @Serializable
    @SerialName("Circle")
    data object Circle : ShapeDTO

    @Serializable
    @SerialName("Rectangle")
    data object Rectangle : ShapeDTO

    /**
     * The only variant with a field; radius must be an Int.
     */
    @Serializable
    @SerialName("RoundedCorner")
    data class RoundedCorner(val radius: Int) : ShapeDTO
}
