/*
 * Carries Gson-parsed payment credentials: the amount due and fee, plus a user name and a control
 * number.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * Both identifiers are nullable Strings, and a key absent from the JSON leaves its field null.
 */
data class PaymentCredentialsResponseDataPhCebuana(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("control_number")
    val controlNumber: String?,
)
