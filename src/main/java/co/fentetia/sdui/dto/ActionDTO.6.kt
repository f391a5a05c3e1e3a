package co.fentetia.sdui.dto

import co.fentetia.sdui.dto.props.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON field "type" selects the subclass; an unknown value fails decoding.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ActionDTO {

    /**
     * SerialName strings are the wire tags, so changing them breaks existing payloads.
     */
    @Serializable
    @SerialName("LaunchKycFlow")
    data class LaunchKycFlow(
        val buttonText: String,
        val accountId: Long
    ) : ActionDTO()

    @Serializable
    @SerialName("LaunchMakePaymentFlow")
    data class LaunchMakePaymentFlow(
        val buttonText: String,
        val payOffAmount: Money,
        val maxPayOffAmount: Money,
        val targetDueDateTimeTimestamp: Long,
        val accountId: Long,
        val productType: String
    ) : ActionDTO()
}
