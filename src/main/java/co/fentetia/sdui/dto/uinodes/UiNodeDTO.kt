package co.fentetia.sdui.dto.uinodes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Sealed class representing all possible UI node types in the SDUI system.
 * Uses kotlinx.serialization polymorphic deserialization with "type" discriminator.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class UiNodeDTO {
    /**
     * Chosen only when the JSON "type" value is exactly "Unknown"; the object has no fields to
     * decode.
     */
    @SerialName("Unknown")
    @Serializable
    data object Unknown : UiNodeDTO()
}
