package co.fentetia.cashoutoptions.cashout.activity.details.domain

import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutOutlet
import io.reactivex.Single

/**
 * Checks the number or account that a loan is cashed out to.
 */
interface ConfirmGCashNumberLoanFlow {

    fun validateCashoutDestination(outlet: CashoutOutlet, cashoutValidatorKey: String?, input: String): Single<ValidationResult>
}
