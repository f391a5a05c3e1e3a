/*
 * Dagger factory for the remote data source. Only the API and the details mapper come from
 * providers. The dispatcher comes from the IO dispatcher module's static provide method, and
 * DirectDebitIntentMapper is constructed directly, so each get() creates a new intent mapper.
 */
package co.fentetia.atlas.loans.repayment.directdebit.network

import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentDetailsMapper
import co.fentetia.atlas.loans.repayment.directdebit.data.mapper.DirectDebitIntentMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class DirectDebitRemoteDataSourceImpl_Factory(
  private val apiProvider: Provider<DirectDebitApi>,
  private val intentDetailsMapperProvider: Provider<DirectDebitIntentDetailsMapper>,
) : Factory<DirectDebitRemoteDataSourceImpl> {
  /**
   * Arguments must follow the constructor's order: dispatcher, api, intentMapper,
   * intentDetailsMapper.
   */
  override fun get(): DirectDebitRemoteDataSourceImpl =
      newInstance(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      apiProvider.get(), DirectDebitIntentMapper(),
      intentDetailsMapperProvider.get())

  public companion object {
    // Despite its name, the api parameter is a Provider; the factory stores it and resolves it
    // again on every get().
    @JvmStatic
    public fun create(api: Provider<DirectDebitApi>,
        intentDetailsMapperProvider: Provider<DirectDebitIntentDetailsMapper>):
        DirectDebitRemoteDataSourceImpl_Factory = DirectDebitRemoteDataSourceImpl_Factory(api,
        intentDetailsMapperProvider)

    @JvmStatic
    public fun newInstance(
      dispatcher: CoroutineDispatcher,
      api: DirectDebitApi,
      intentMapper: DirectDebitIntentMapper,
      intentDetailsMapper: DirectDebitIntentDetailsMapper,
    ): DirectDebitRemoteDataSourceImpl =
        DirectDebitRemoteDataSourceImpl(dispatcher, api, intentMapper, intentDetailsMapper)
  }
}
