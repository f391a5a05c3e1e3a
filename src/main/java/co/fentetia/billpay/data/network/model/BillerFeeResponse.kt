/*
 * Gson model of a biller's fee, holding an amount and currency code.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillerFeeResponse(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("isoCode") val isoCode: String?,
)
