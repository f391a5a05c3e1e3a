/*
 * Creates BiometricAuthRemoteDataSourceImpl instances. get() takes a BiometricAuthApi from the
 * service-module factory and passes it to newInstance, so each call yields a new data source. The
 * companion members are @JvmStatic so Java code can call them as static methods.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.data.services.BiometricAuthApi
import ns.Factory

public class BiometricAuthRemoteDataSourceImpl_Factory(
  private val factory: AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory,
) : Factory<BiometricAuthRemoteDataSourceImpl> {
  public override fun `get`(): BiometricAuthRemoteDataSourceImpl =
      newInstance(factory.get())

  public companion object {
    // create only wraps the given service factory; the API is not fetched until get() runs.
    @JvmStatic
    public fun create(factory: AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory):
        BiometricAuthRemoteDataSourceImpl_Factory = BiometricAuthRemoteDataSourceImpl_Factory(factory)

    @JvmStatic
    public fun newInstance(api: BiometricAuthApi): BiometricAuthRemoteDataSourceImpl =
        BiometricAuthRemoteDataSourceImpl(api)
  }
}
