/*
 * Oxxo payment credentials from JSON: amount due, fee, user name, and the "reference" key stored
 * as controlNumber.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * All four properties are nullable, so a missing amount or fee arrives as null rather than zero.
 */
data class PaymentCredentialsResponseDataMxOxxo(
    @SerializedName("amountDue")
    val amountDue: MoneyAmount?,
    @SerializedName("fee")
    val feeAmount: MoneyAmount?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("reference")
    val controlNumber: String?
)
