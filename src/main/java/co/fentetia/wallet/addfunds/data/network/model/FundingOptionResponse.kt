/*
 * Gson model of one funding option. Every field is nullable. JSON description fills
 * channelDescription and fee fills fees. Only workingHours also accepts a snake_case key.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class FundingOptionResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val channelDescription: String?,
    @SerializedName(value = "workingHours", alternate = ["working_hours"])
    val workingHours: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("fee")
    val fees: List<FundingOptionFee>?,
    @SerializedName("currency")
    val currency: CurrencyResponse?
)
