/*
 * Gson model of one payment channel entry; title and name map to JSON keys of the same name, and
 * any absent key leaves its field null.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

class PaymentChannelData {
    var title: String? = null
    var name: String? = null
    @SerializedName("working_hours") var workingHours: String? = null
    @SerializedName("description") var channelDescription: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("maximum_allowed_amount") var maximumAllowedAmount: Double? = null
    @SerializedName("minimal_allowed_amount") var minimalAllowedAmount: Double? = null
    /**
     * Holds the raw integer sent under is_amount_required, not a Boolean.
     */
    @SerializedName("is_amount_required") var isAmountInputRequired: Int? = null
    @SerializedName("fee") var fees: List<PaymentChannelFee>? = null
}
