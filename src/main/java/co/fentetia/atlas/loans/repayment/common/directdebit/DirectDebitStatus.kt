/*
 * Models a direct-debit status as a closed set of four cases, so a when expression over it can be
 * exhaustive without an else branch.
 */
package co.fentetia.atlas.loans.repayment.common.directdebit

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

sealed interface DirectDebitStatus : Serializable {
    data object NotInitiated : DirectDebitStatus
    data object InProgress : DirectDebitStatus
    data class Completed(val amount: Money, val isFullRepayment: Boolean) : DirectDebitStatus
    data class Failed(val amount: Money, val reason: String?) : DirectDebitStatus
}
