/*
 * Serializable email variant of FieldResponseDto, written under the serial name email with its id
 * keyed as _id.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("email")
@Serializable
data class SendFieldResponseDto(
    @SerialName("_id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("label")
    val label: String,
    @SerialName("email")
    val email: String
) : FieldResponseDto("email") {
    /**
     * Labels the value Email rather than the class name.
     */
    override fun toString(): String = "Email(id=$id, name=$name, label=$label, email=$email)"
}
