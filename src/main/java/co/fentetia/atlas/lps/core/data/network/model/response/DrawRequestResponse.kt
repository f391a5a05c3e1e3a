/*
 * Holds a draw request's network payload, read with Gson, as plain amounts, a currency code, a
 * draw id, a cycle count and a due date.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DrawRequestResponse(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("interest") val interest: Double? = null,
    @SerializedName("tax") val tax: Double? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("rasDrawId") val rasDrawId: Long? = null,
    @SerializedName("overpayment") val overpayment: Double? = null,
    @SerializedName("processingFee") val processingFee: Double? = null,
    @SerializedName("dueDate") val dueDate: String,
    val cycleCount: Int? = null,
)
