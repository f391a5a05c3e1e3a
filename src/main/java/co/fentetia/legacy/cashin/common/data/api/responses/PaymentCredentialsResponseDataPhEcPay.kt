/*
 * Carries Gson-parsed payment credentials: the amount due, the fee, a reference and an expiration
 * date.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * The expiryDate property keeps the raw expiration_date text, and nothing here parses it.
 */
data class PaymentCredentialsResponseDataPhEcPay(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("expiration_date")
    val expiryDate: String?
)
