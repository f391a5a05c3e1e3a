/*
 * Carries Gson-parsed payment credentials: the amount due, the fee and a reference string.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

/**
 * The referenceNumber property reads the JSON key reference, so renaming the property leaves the
 * wire key unchanged.
 */
data class PaymentCredentialsResponseDataMxPaynet(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
    @SerializedName("reference")
    val referenceNumber: String?,
)
