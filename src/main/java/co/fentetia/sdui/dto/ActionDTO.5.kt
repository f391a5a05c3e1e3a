package co.fentetia.sdui.dto

import co.fentetia.sdui.dto.props.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Serializable action types that launch borrow and credit flows, told apart by the "type" field.
@JsonClassDiscriminator("type")
@Serializable
sealed class ActionDTO {
    /**
     * Each SerialName is the value matched against "type", so renaming the class is safe but
     * changing the string is not.
     */
    @Serializable
    @SerialName("LaunchCreditDetailsFlow")
    data object LaunchCreditDetailsFlow : ActionDTO()

    @Serializable
    @SerialName("LaunchClosedStateBorrowFlow")
    data class LaunchClosedStateBorrowFlow(
        val buttonText: String,
    ) : ActionDTO()

    /**
     * Every field but loanPurposeSurveyUrl must be in the payload, or decoding fails; that one
     * alone may be left out and becomes null.
     */
    @Serializable
    @SerialName("LaunchDrawAvailableBorrowFlow")
    data class LaunchDrawAvailableBorrowFlow(
        val buttonText: String,
        val accountId: Long,
        val creditLimit: Money,
        val availableAmount: Money,
        val minimumDrawAmount: Money,
        val productType: String,
        val loanPurposeSurveyUrl: String? = null,
        val hasInterestTaxToApply: Boolean,
    ) : ActionDTO()
}
