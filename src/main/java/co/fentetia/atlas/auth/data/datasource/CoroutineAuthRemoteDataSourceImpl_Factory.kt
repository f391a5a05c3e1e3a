/*
 * Creates CoroutineAuthRemoteDataSourceImpl from two API providers and two request providers, and
 * calls each provider's get() in a fixed order on every get().
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.services.CoroutineAuthApi
import co.fentetia.atlas.auth.data.services.CoroutineAuthAuthenticatedApi
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * setPinRequestProvider is typed as the concrete SetPinRequestProvider_Factory rather than a
 * Provider, so only that factory can supply the set-PIN request provider here.
 */
public class CoroutineAuthRemoteDataSourceImpl_Factory(
  private val coroutineAuthApi: Provider<CoroutineAuthApi>,
  private val coroutineAuthAuthenticatedApi: Provider<CoroutineAuthAuthenticatedApi>,
  private val loginRequestProvider: Provider<AtlasLoginRequestProvider>,
  private val setPinRequestProvider: SetPinRequestProvider_Factory
) : Factory<CoroutineAuthRemoteDataSourceImpl> {
  /**
   * Argument order matches the constructor: CoroutineAuthApi, CoroutineAuthAuthenticatedApi, the
   * login request provider, then the set-PIN request provider.
   */
  public override fun `get`(): CoroutineAuthRemoteDataSourceImpl =
      newInstance(coroutineAuthApi.`get`(), coroutineAuthAuthenticatedApi.`get`(),
      loginRequestProvider.`get`(), setPinRequestProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(coroutineAuthApi: Provider<CoroutineAuthApi>,
        coroutineAuthAuthenticatedApi: Provider<CoroutineAuthAuthenticatedApi>,
        loginRequestProvider: Provider<AtlasLoginRequestProvider>,
        setPinRequestProvider: SetPinRequestProvider_Factory):
        CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory(coroutineAuthApi, coroutineAuthAuthenticatedApi,
        loginRequestProvider, setPinRequestProvider)

    // Constructs the data source from ready instances, so any SetPinRequestProvider can be passed
    // here, not only one built by the factory.
    @JvmStatic
    public fun newInstance(coroutineAuthApi: CoroutineAuthApi,
        coroutineAuthAuthenticatedApi: CoroutineAuthAuthenticatedApi,
        loginRequestProvider: AtlasLoginRequestProvider,
        setPinRequestProvider: SetPinRequestProvider): CoroutineAuthRemoteDataSourceImpl =
        CoroutineAuthRemoteDataSourceImpl(coroutineAuthApi, coroutineAuthAuthenticatedApi,
        loginRequestProvider, setPinRequestProvider)
  }
}
