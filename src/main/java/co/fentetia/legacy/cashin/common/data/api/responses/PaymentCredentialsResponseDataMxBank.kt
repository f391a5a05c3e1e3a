/*
 * Credentials model mapping clabe to clabeNumber and payment_purpose to paymentComment, alongside
 * the amount due.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataMxBank(

    @SerializedName("amount_due")
    val amountDue: Double?,

    @SerializedName("clabe")
    val clabeNumber: String?,

    @SerializedName("payment_purpose")
    val paymentComment: String?

)
