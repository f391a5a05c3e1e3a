package co.fentetia.cashout.loansending.domain

import io.reactivex.C

/**
 * The only member returns the io.reactivex type C rather than a plain value.
 */
interface DisbursementStatusRepository {
    fun getStatus(): C
}
