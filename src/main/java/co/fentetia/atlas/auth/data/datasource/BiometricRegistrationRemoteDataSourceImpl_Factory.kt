/*
 * Builds BiometricRegistrationRemoteDataSourceImpl instances in which only the API comes from an
 * injected factory, while the mapper and dispatcher are made inside get().
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.data.mappers.BiometricRegistrationResultMapper
import co.fentetia.atlas.auth.data.services.BiometricRegistrationApi
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

public class BiometricRegistrationRemoteDataSourceImpl_Factory(
  private val api: AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
) : Factory<BiometricRegistrationRemoteDataSourceImpl> {
  /**
   * Each call yields a new data source with a fresh BiometricRegistrationResultMapper and the IO
   * dispatcher from CoroutineModule, so any instance shared between calls can come only from what
   * the API factory returns.
   */
  public override fun `get`(): BiometricRegistrationRemoteDataSourceImpl =
      newInstance(api.`get`(), BiometricRegistrationResultMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    @JvmStatic
    public fun create(api: AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory):
        BiometricRegistrationRemoteDataSourceImpl_Factory =
        BiometricRegistrationRemoteDataSourceImpl_Factory(api)

    // Constructs the data source directly from the given values and skips the factories, so the
    // caller chooses the mapper and the dispatcher.
    @JvmStatic
    public fun newInstance(api: BiometricRegistrationApi,
        resultMapper: BiometricRegistrationResultMapper, dispatcher: CoroutineDispatcher):
        BiometricRegistrationRemoteDataSourceImpl = BiometricRegistrationRemoteDataSourceImpl(api,
        resultMapper, dispatcher)
  }
}
