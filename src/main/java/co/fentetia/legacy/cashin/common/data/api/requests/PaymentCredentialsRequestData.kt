/*
 * Payload in the credentials request, which Gson serializes as the amount and cashin_channel_name
 * strings.
 */
package co.fentetia.legacy.cashin.common.data.api.requests

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsRequestData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("cashin_channel_name")
    val cashinChannelName: String
)
