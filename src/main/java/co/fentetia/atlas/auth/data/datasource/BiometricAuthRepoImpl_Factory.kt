/*
 * A Dagger factory that builds BiometricAuthRepoImpl. Only the remote data source and the device
 * data factory come from providers. The three mappers are created with their no-argument
 * constructors, and the IO dispatcher comes from CoroutineModule's static provider, so none of
 * these four can be swapped through the graph here.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.mappers.BiometricOptionsResultMapper
import co.fentetia.atlas.auth.data.mappers.BiometricSessionHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.BiometricSessionResultMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

public class BiometricAuthRepoImpl_Factory(
  private val remoteDataSourceProvider: BiometricAuthRemoteDataSourceImpl_Factory,
  private val attributionDeviceDataFactoryProvider: Provider<AttributionDeviceDataFactory>,
) : Factory<BiometricAuthRepoImpl> {
  /**
   * Each get() call builds a fresh repository and fresh mappers, and nothing is cached in this
   * class.
   */
  public override fun `get`(): BiometricAuthRepoImpl = newInstance(remoteDataSourceProvider.get(),
      attributionDeviceDataFactoryProvider.get(), BiometricOptionsResultMapper(),
      BiometricSessionResultMapper(), BiometricSessionHttpExceptionMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    // create only stores the two providers, and no dependency is resolved until get() is called.
    @JvmStatic
    public fun create(remoteDataSourceProvider: BiometricAuthRemoteDataSourceImpl_Factory,
        attributionDeviceDataFactoryProvider: Provider<AttributionDeviceDataFactory>):
        BiometricAuthRepoImpl_Factory = BiometricAuthRepoImpl_Factory(remoteDataSourceProvider,
        attributionDeviceDataFactoryProvider)

    // Passes its arguments to the constructor in the same order, for callers that already hold
    // every dependency.
    @JvmStatic
    public fun newInstance(remoteDataSource: BiometricAuthRemoteDataSource,
        attributionDeviceDataFactory: AttributionDeviceDataFactory,
        optionsResultMapper: BiometricOptionsResultMapper,
        sessionResultMapper: BiometricSessionResultMapper,
        sessionHttpExceptionMapper: BiometricSessionHttpExceptionMapper, ioDispatcher:
        CoroutineDispatcher): BiometricAuthRepoImpl = BiometricAuthRepoImpl(remoteDataSource,
        attributionDeviceDataFactory, optionsResultMapper, sessionResultMapper,
        sessionHttpExceptionMapper, ioDispatcher)
  }
}
