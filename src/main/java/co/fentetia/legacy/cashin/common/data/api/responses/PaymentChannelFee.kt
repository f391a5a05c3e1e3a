/*
 * Gson model of one fee entry in a channel's fee list, where every value is a nullable Double left
 * null when its key is absent.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

class PaymentChannelFee {
    @SerializedName("fixed_fee") var fixedFee: Double? = null
    @SerializedName("dynamic_fee") var dynamicFee: Double? = null
    @SerializedName("min_value") var minimalValue: Double? = null
    @SerializedName("max_value") var maximalValue: Double? = null
    @SerializedName("min_amount") var minimalAmount: Double? = null
    @SerializedName("max_amount") var maximalAmount: Double? = null
}
