/*
 * A serializable request body holding a cash-in channel id and type, where cashInChannelType is
 * written under the key channelType.
 */
package co.fentetia.sdui.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentInstructionDetailsDataRequestDTO(
    @SerialName("cashInChannelId")
    val cashInChannelId: String,
    @SerialName("channelType")
    val cashInChannelType: String
)
