/*
 * Gson model of one cash-in channel: its description, fee list, amount limits, status, working
 * hours, name and title. Every field is nullable and stays null when its key is missing.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

class PaymentChannelData
{
    @SerializedName("description")
    var channelDescription: String? = null

    @SerializedName("fee")
    var fees: List<PaymentChannelFee>? = null

    // is_amount_required is parsed as Int? rather than Boolean, so checks on it must compare
    // numbers.
    @SerializedName("is_amount_required")
    var isAmountInputRequired: Int? = null

    @SerializedName("maximum_allowed_amount")
    var maximumAllowedAmount: Double? = null

    @SerializedName("minimal_allowed_amount")
    var minimalAllowedAmount: Double? = null

    // Has no @SerializedName, so Gson matches the JSON key by the property name itself, just as it
    // does for title.
    var name: String? = null

    @SerializedName("status")
    var status: String? = null

    var title: String? = null

    @SerializedName("working_hours")
    var workingHours: String? = null
}
