/*
 * Holds the figures Gson reads from a draw request reply: amount, total, interest, tax,
 * overpayment, currency code and a numeric draw id. Every field defaults to null, so any key
 * missing from the JSON stays null.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DrawRequestResponse(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("interest") val interest: Double? = null,
    @SerializedName("tax") val tax: Double? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("rasDrawId") val rasDrawId: Long? = null,
    @SerializedName("overpayment") val overpayment: Double? = null,
)
