/*
 * Same fields and JSON keys as the bank model, held as a separate type for bank-transfer
 * credentials.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null.
 */
data class PaymentCredentialsResponseDataMxBankTransfer(
    @SerializedName("amountDue")
    val amountDue: MoneyAmount?,
    @SerializedName("clabe")
    val clabeNumber: String?,
    @SerializedName("providerName")
    val providerName: String?
)
