/*
 * Sealed set of shape variants decoded from JSON, where the "type" field names which variant to
 * build.
 */
package co.fentetia.sdui.datasource.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface ShapeDTO {

    @Serializable
    @SerialName("Circle")
    data object Circle: ShapeDTO

    @Serializable
    @SerialName("Rectangle")
    data object Rectangle: ShapeDTO

    /**
     * Only variant with data; radius has no default, so it must be present.
     */
    @Serializable
    @SerialName("RoundedCorner")
    data class RoundedCorner(
        val radius: Int
    ): ShapeDTO
}
