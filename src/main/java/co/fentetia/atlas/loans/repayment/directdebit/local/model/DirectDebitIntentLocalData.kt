/*
 * Holds one direct-debit intent as stored locally, with its loan application id, amount and
 * repayment kind.
 */
package co.fentetia.atlas.loans.repayment.directdebit.local.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import java.io.Serializable

data class DirectDebitIntentLocalData(
    val intentId: Long,
    val loanApplicationId: Long,
    val repaymentAmount: MoneyAmount,
    val isFullRepayment: Boolean,
    val paymentRequestDisplayed: Boolean = false,
) : Serializable
