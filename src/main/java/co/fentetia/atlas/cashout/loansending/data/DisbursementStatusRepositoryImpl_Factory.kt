/*
 * Factory for DisbursementStatusRepositoryImpl: get() reads the status held by its InstanceFactory
 * and passes it to newInstance, which invokes the constructor directly.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.cashout.domain.CashoutDisbursementStatus

import dagger.internal.Factory
import dagger.internal.InstanceFactory

class DisbursementStatusRepositoryImpl_Factory(
  private val statusProvider: InstanceFactory<CashoutDisbursementStatus>
) : Factory<DisbursementStatusRepositoryImpl> {

  override fun get(): DisbursementStatusRepositoryImpl {
    // Every call builds a new repository around the status instance that the factory holds.
    return newInstance(statusProvider.get())
  }

  companion object {
    @JvmStatic
    fun newInstance(status: CashoutDisbursementStatus): DisbursementStatusRepositoryImpl {
      return DisbursementStatusRepositoryImpl(status)
    }
  }
}
