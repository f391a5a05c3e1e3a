/*
 * Credentials model reading the amount due, the fee amount, and the paybill and account strings;
 * each is null when its key is absent.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataKePaybill(

    @SerializedName("amount_due")
    val amountDue: Double?,

    @SerializedName("fee_amount")
    val feeAmount: Double?,

    @SerializedName("paybill")
    val paybill: String?,

    @SerializedName("account")
    val account: String?

)
