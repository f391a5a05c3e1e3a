package co.fentetia.sdui.dto

import co.fentetia.sdui.dto.props.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "type" field selects the subclass, so no subclass may declare a property named "type".
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ActionDTO {
    /**
     * JSON with "type": "LaunchNeedHelpWithRepayment" decodes here; renaming the class leaves that
     * wire value unchanged.
     */
    @Serializable
    @SerialName("LaunchNeedHelpWithRepayment")
    data class LaunchNeedHelpWithRepayment(
        val buttonText: String,
        val payOffAmount: Money,
        val maxPayOffAmount: Money,
        val targetDueDateTimeTimestamp: Long,
        val accountId: Long,
        val productType: String,
        val canCreatePtp: Boolean,
        val canCreatePaymentPlan: Boolean,
    ) : ActionDTO()
}
