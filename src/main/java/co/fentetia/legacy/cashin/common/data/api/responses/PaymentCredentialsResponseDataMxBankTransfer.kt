/*
 * Uses the same three keys and property names as PaymentCredentialsResponseDataMxBank: amount_due,
 * clabe and payment_purpose, all nullable.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataMxBankTransfer(

    @SerializedName("amount_due")
    val amountDue: Double?,

    @SerializedName("clabe")
    val clabeNumber: String?,

    @SerializedName("payment_purpose")
    val paymentComment: String?

)
