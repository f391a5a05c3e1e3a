/*
 * Supplies AuthDataSource instances for Dagger. It holds one Provider per constructor dependency,
 * and get() asks each provider for a value at call time and passes the values in constructor order
 * to newInstance. No instance is cached here, so each get() call builds a new AuthDataSource.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper
import co.fentetia.atlas.auth.data.services.AtlasAuthApi
import co.fentetia.atlas.auth.data.services.AtlasUserApi
import dagger.internal.Factory
import dagger.internal.Provider

public class AuthDataSource_Factory(
  public val authApiProvider: Provider<AtlasAuthApi>,
  public val userApiProvider: Provider<AtlasUserApi>,
  public val attributionDeviceDataFactoryProvider: Provider<AttributionDeviceDataFactory>,
  public val loginDataToDomainMapperProvider: Provider<AtlasLoginDataToDomainMapper>,
  public val registerUserRequestFactoryProvider: Provider<AtlasRegisterUserRequest.Factory>,
) : Factory<AuthDataSource> {
  /**
   * Provider get() calls run in the constructor's parameter order, matching newInstance's
   * signature.
   */
  public override fun `get`(): AuthDataSource = newInstance(authApiProvider
      .`get`(),
      userApiProvider.`get`(),
      attributionDeviceDataFactoryProvider.`get`(),
      loginDataToDomainMapperProvider.`get`(),
      registerUserRequestFactoryProvider.`get`())

  public companion object {
    // Wraps the five providers without calling any of them, so dependencies are resolved only
    // later in get().
    @JvmStatic
    public fun create(
      atlasAuthApi: Provider<AtlasAuthApi>,
      atlasUserApi: Provider<AtlasUserApi>,
      attributionDeviceDataFactory: Provider<AttributionDeviceDataFactory>,
      loginDataToDomainMapper: Provider<AtlasLoginDataToDomainMapper>,
      registerUserRequestFactory: Provider<AtlasRegisterUserRequest.Factory>,
    ): AuthDataSource_Factory = AuthDataSource_Factory(atlasAuthApi,
        atlasUserApi, attributionDeviceDataFactory, loginDataToDomainMapper,
        registerUserRequestFactory)

    // Builds an AuthDataSource straight from ready values, bypassing the providers.
    @JvmStatic
    public fun newInstance(
      authApi: AtlasAuthApi,
      userApi: AtlasUserApi,
      attributionDeviceDataFactory: AttributionDeviceDataFactory,
      loginDataToDomainMapper: AtlasLoginDataToDomainMapper,
      registerUserRequestFactory: AtlasRegisterUserRequest.Factory,
    ): AuthDataSource = AuthDataSource(authApi, userApi, attributionDeviceDataFactory,
        loginDataToDomainMapper, registerUserRequestFactory)
  }
}
