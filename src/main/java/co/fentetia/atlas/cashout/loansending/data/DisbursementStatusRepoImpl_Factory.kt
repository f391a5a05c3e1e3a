/*
 * Builds DisbursementStatusRepoImpl from an InstanceFactory that wraps one fixed
 * CashoutDisbursementStatus.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.cashout.domain.CashoutDisbursementStatus
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class DisbursementStatusRepoImpl_Factory constructor(
  private val disbursementStatusProvider: InstanceFactory<CashoutDisbursementStatus>
) : Factory<DisbursementStatusRepoImpl> {
  /**
   * Each call creates a new repo, but every repo wraps the same status instance held by the
   * InstanceFactory.
   */
  override fun get(): DisbursementStatusRepoImpl =
      DisbursementStatusRepoImpl(disbursementStatusProvider.get())

  companion object
}
