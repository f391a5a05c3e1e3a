/*
 * Gson model of one channel fee entry, holding a dynamic part, a fixed part, dynamic-fee
 * parameters and minimum and maximum bounds. Every field is nullable.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

class PaymentChannelFee
{
    @SerializedName("dynamic_fee")
    var dynamicFee: Double? = null

    @SerializedName("dynamic_fee_params")
    var dynamicFeeParams: DynamicFeeParamsResponse? = null

    @SerializedName("fixed_fee")
    var fixedFee: Double? = null

    // max_amount and max_value are separate JSON keys mapped to different fields, and the min_
    // pair below is likewise split.
    @SerializedName("max_amount")
    var maximalAmount: Double? = null

    @SerializedName("max_value")
    var maximalValue: Double? = null

    @SerializedName("min_amount")
    var minimalAmount: Double? = null

    @SerializedName("min_value")
    var minimalValue: Double? = null
}
