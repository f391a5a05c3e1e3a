/*
 * Carries only the amount due and the fee from Gson-parsed payment credentials, both as nullable
 * Doubles.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataPhMLhuiller(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
)
