/*
 * Transfer credentials: amount due, fee and the "clabe" account number, each left null when its
 * key is absent.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * Unlike the bank-transfer model, this one carries a fee instead of a provider name.
 */
data class PaymentCredentialsResponseDataMxTransfer(
    @SerializedName("amountDue")
    val amountDue: MoneyAmount?,
    @SerializedName("fee")
    val feeAmount: MoneyAmount?,
    @SerializedName("clabe")
    val clabeNumber: String?
)
