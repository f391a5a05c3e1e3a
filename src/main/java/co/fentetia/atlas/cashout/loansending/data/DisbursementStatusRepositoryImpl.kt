/*
 * Serves a fixed CashoutDisbursementStatus, supplied at construction, to callers through an RxJava
 * Single.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.loansending.domain.DisbursementStatusRepository

import io.reactivex.Single

class DisbursementStatusRepositoryImpl(private val status: CashoutDisbursementStatus) :
  DisbursementStatusRepository {
  /**
   * Each subscription emits that same stored status, which is never fetched again.
   */
  override fun getStatus() = Single.just(status)
}
