package co.fentetia.sdui.dto

import co.fentetia.sdui.dto.props.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
 sealed class ActionDTO  {
@Serializable
@SerialName("LaunchCashOutFlow")
data class LaunchCashOutFlow(
val buttonText: String,
val loanDrawId: Long,
val accountId: Long,
val productType: String,
val totalLoanAmount: Money,
) : ActionDTO()



/**
 * Channel type and outlet id may be null, but outlet name is required.
 */
@Serializable
@SerialName("LaunchCashOutProcessed")
data class LaunchCashOutProcessed(
val buttonText: String,
val cashoutChannelType: String?,
val cashoutChannelOutletId: String?,
val cashoutChannelOutletName: String,
) : ActionDTO()
}
