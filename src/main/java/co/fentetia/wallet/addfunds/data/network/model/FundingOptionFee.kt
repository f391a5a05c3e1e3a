/*
 * Gson model of one fee rule for a funding option. Each field accepts a camelCase or snake_case
 * key. Since every parameter has a default, Kotlin emits a no-arg constructor, and fields whose
 * keys are absent from the JSON stay null.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class FundingOptionFee(
    @SerializedName(value = "minAmount", alternate = ["min_amount"])
    var minimalAmount: Double? = null,
    @SerializedName(value = "maxAmount", alternate = ["max_amount"])
    var maximalAmount: Double? = null,
    @SerializedName(value = "minValue", alternate = ["min_value"])
    var minimalValue: Double? = null,
    @SerializedName(value = "maxValue", alternate = ["max_value"])
    var maximalValue: Double? = null,
    @SerializedName(value = "fixedFee", alternate = ["fixed_fee"])
    var fixedFee: Double? = null,
    @SerializedName(value = "dynamicFee", alternate = ["dynamic_fee"])
    var dynamicFee: Double? = null
)
