/*
 * Wraps the channel array that the server sends under cashin_channels.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

class PaymentChannelsList {
    @SerializedName("cashin_channels")
    var paymentChannels: List<PaymentChannelData>? = null
}
