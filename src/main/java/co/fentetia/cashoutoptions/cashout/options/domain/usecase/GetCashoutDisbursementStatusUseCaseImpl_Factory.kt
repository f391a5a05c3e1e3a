/*
 * Builds GetCashoutDisbursementStatusUseCaseImpl, taking its data source from the data source's
 * own factory.
 */
package co.fentetia.cashoutoptions.cashout.options.domain.usecase

import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl_Factory

import inject.Factory as DependencyFactory

class GetCashoutDisbursementStatusUseCaseImpl_Factory(
  private val cashoutRemoteDataSourceProvider: CashoutRemoteDataSourceImpl_Factory
) : DependencyFactory<GetCashoutDisbursementStatusUseCaseImpl> {

  override fun get(): GetCashoutDisbursementStatusUseCaseImpl {
    // Each get call creates a new use case and asks that factory for a data source.
    return GetCashoutDisbursementStatusUseCaseImpl(cashoutRemoteDataSourceProvider.get())
  }

  companion object
}
