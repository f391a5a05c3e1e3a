/*
 * Builds DefaultTopUpProvidersRepo for dependency injection: create wraps the three providers, and
 * get pulls a value from each and passes them, with the IO dispatcher from
 * CoroutineModule_ProvideIODispatcherFactory, to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpProviderMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

class DefaultTopUpProvidersRepo_Factory(
  private val networkProvider: Provider<TopUpRemoteDataSource>,
  private val preferencesProvider: Provider<TopUpPreferenceLocalDataSource>,
  private val mapperProvider: Provider<TopUpProviderMapper>
) : Factory<DefaultTopUpProvidersRepo> {
  /**
   * Each call constructs a new repository; the dispatcher comes from the module function, not from
   * a provider.
   */
  override fun `get`(): DefaultTopUpProvidersRepo {
    // Arguments follow the constructor order: remote source, dispatcher, preferences, mapper.
    return newInstance(networkProvider.`get`(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), preferencesProvider.`get`(),
        mapperProvider.`get`())
  }

  companion object {
    @JvmStatic
    fun create(
      network: Provider<TopUpRemoteDataSource>,
      preferences: Provider<TopUpPreferenceLocalDataSource>,
      topUpProvidersMapper: Provider<TopUpProviderMapper>
    ): DefaultTopUpProvidersRepo_Factory = DefaultTopUpProvidersRepo_Factory(network,
        preferences, topUpProvidersMapper)

    /**
     * Lets callers build the repository from ready instances without any providers.
     */
    @JvmStatic
    fun newInstance(networkProvider: TopUpRemoteDataSource, ioDispatcher: CoroutineDispatcher,
        preferencesProvider: TopUpPreferenceLocalDataSource, mapperProvider: TopUpProviderMapper):
        DefaultTopUpProvidersRepo = DefaultTopUpProvidersRepo(networkProvider, ioDispatcher,
        preferencesProvider, mapperProvider)
  }
}
