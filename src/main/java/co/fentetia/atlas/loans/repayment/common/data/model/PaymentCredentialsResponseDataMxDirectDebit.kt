/*
 * Direct-debit credentials parsed from JSON, with key "bank" read into bankName and "clabe" into
 * clabeNumber.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataMxDirectDebit(
    @SerializedName("bank")
    val bankName: String?,
    @SerializedName("clabe")
    val clabeNumber: String?,
    val userName: String?
)
