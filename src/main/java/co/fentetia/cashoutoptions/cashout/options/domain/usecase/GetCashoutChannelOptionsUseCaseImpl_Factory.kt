/*
 * Builds GetCashoutChannelOptionsUseCaseImpl from a provider of the remote data source, creating a
 * new use case on every get call.
 */
package co.fentetia.cashoutoptions.cashout.options.domain.usecase

import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl_Factory
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource

import inject.Factory as DependencyFactory
import inject.Provider as DependencyProvider

class GetCashoutChannelOptionsUseCaseImpl_Factory(
  private val cashoutRemoteDataSourceProvider: DependencyProvider<out CashoutRemoteDataSource>
) : DependencyFactory<GetCashoutChannelOptionsUseCaseImpl> {

  override fun get(): GetCashoutChannelOptionsUseCaseImpl {
    // The provider is asked for a data source again on each call.
    return GetCashoutChannelOptionsUseCaseImpl(cashoutRemoteDataSourceProvider.get())
  }

  companion object {
    /**
     * The data source's own factory is passed in as the provider, so wiring needs no separate
     * provider wrapper.
     */
    @JvmStatic
    fun create(
        cashoutRemoteDataSource: CashoutRemoteDataSourceImpl_Factory): GetCashoutChannelOptionsUseCaseImpl_Factory {
      return GetCashoutChannelOptionsUseCaseImpl_Factory(cashoutRemoteDataSource)
    }
  }
}
