/*
 * Models a shape as a closed set of JSON-serializable variants, chosen on decode by the "type"
 * field matching a variant's serial name.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ShapeDTO {
    /**
     * Encodes as {"type":"RoundedCorner","radius":8}, with no unit or range check on radius.
     */
    @Serializable
    @SerialName("RoundedCorner")
    data class RoundedCorner(val radius: Int) : ShapeDTO

    @Serializable
    @SerialName("Rectangle")
    data object Rectangle : ShapeDTO

    @Serializable
    @SerialName("Circle")
    data object Circle : ShapeDTO

}
