/*
 * Holds the channel list parsed from cashin_channels, which is null when that key is absent.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

class PaymentChannelsList
{
    @SerializedName("cashin_channels")
    var paymentChannels: List<PaymentChannelData>? = null
}
