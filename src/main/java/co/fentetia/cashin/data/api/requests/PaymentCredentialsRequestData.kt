/*
 * Sends the amount as a string, together with the channel name, under the keys amount and
 * cashin_channel_name.
 */
package co.fentetia.cashin.data.api.requests

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsRequestData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("cashin_channel_name")
    val cashinChannelName: String
)
