/*
 * Gson request body that pairs a cashout_id with a Long loan_amount; both fields are private, so
 * Gson reads them by reflection.
 */
package co.fentetia.legacy.cashout.webapi.requests

import com.google.gson.annotations.SerializedName

data class CashOutFeeData(
    @SerializedName("cashout_id") private val cashOutId: String,
    @SerializedName("loan_amount") private val loanAmount: Long
)
