/*
 * Carries Gson-parsed payment credentials: the amount due, the fee and a clabe string, all
 * nullable.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * The clabeNumber property reads the JSON key clabe and keeps it as text.
 */
data class PaymentCredentialsResponseDataMxTransfer(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
    @SerializedName("clabe") val clabeNumber: String?,
)
