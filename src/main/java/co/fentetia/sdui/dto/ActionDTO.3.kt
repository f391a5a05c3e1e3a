package co.fentetia.sdui.dto

import co.fentetia.sdui.dto.props.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/*
 * Base of the action types, serialized polymorphically with a "type"
 * discriminator that holds each subtype's serial name.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ActionDTO {
    /**
     * Has no fields, so it encodes as only the discriminator.
     */
    @Serializable
    @SerialName("CreatePTP")
    data object CreatePTP : ActionDTO()

    @Serializable
    @SerialName("LaunchBorrowAmountFlow")
    data class LaunchBorrowAmountFlow(
        val buttonText: String,
        val accountId: Long,
        val creditLimit: Money,
        val productType: String
    ) : ActionDTO()

    /**
     * Each nested action carries its own "type" field, so composites can contain other composites.
     */
    @Serializable
    @SerialName("CompositeAction")
    data class CompositeAction(
        val actions: List<ActionDTO>
    ) : ActionDTO()

}
