/*
 * Request body for a fee lookup; Gson writes its private fields under cashout_id and loan_amount.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

import com.google.gson.annotations.SerializedName

data class CashOutFeeData(
    @SerializedName("cashout_id")
    private val cashOutId: String,
    @SerializedName("loan_amount")
    private val loanAmount: Long
)
