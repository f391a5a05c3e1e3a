/*
 * Holds cash-in credentials that Gson reads from a response. Every field is nullable, so callers
 * must handle absent values, including the last intended repayment amount.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name exactly.
 */
data class CashInCredentialsResponseDataKe(
    @SerializedName("cashInChannelId")
    val cashInChannelId: String?,
    @SerializedName("payBill")
    val payBill: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("lastIntentRepaymentAmount")
    val lastIntentRepaymentAmount: MoneyAmount?
)
