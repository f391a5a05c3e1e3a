/*
 * Creates CashoutInteractorImpl for the injection graph. get() resolves the remote data source
 * from its provider and passes it to newInstance, which is a plain constructor call.
 */
package co.fentetia.cashoutoptions.cashout.domain

import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl_Factory
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource

import inject.Factory
import inject.Provider

public class CashoutInteractorImpl_Factory(
  private val cashoutRemoteDataSourceProvider: Provider<out CashoutRemoteDataSource>,
) : Factory<CashoutInteractorImpl> {
  public override fun `get`(): CashoutInteractorImpl =
      newInstance(cashoutRemoteDataSourceProvider.get())

  public companion object {
    // create takes the data source's generated factory directly; this compiles because that
    // factory is a Provider of CashoutRemoteDataSource.
    public fun create(cashoutRemoteDataSource: CashoutRemoteDataSourceImpl_Factory):
        CashoutInteractorImpl_Factory = CashoutInteractorImpl_Factory(cashoutRemoteDataSource)

    public fun newInstance(cashoutRemoteDataSource: CashoutRemoteDataSource):
        CashoutInteractorImpl = CashoutInteractorImpl(cashoutRemoteDataSource)
  }
}
