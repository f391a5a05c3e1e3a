/*
 * Gson-mapped pair of URL strings, read from the "payment_url" and "stop_url" keys.
 */
package co.fentetia.legacy.cashin.common.data.model

import com.google.gson.annotations.SerializedName

data class PaymentParameters(
    @SerializedName(value = "payment_url")
    val paymentUrl: String,
    @SerializedName(value = "stop_url")
    val stopUrl: String
)
