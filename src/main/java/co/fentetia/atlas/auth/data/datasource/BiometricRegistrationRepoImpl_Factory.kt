/*
 * Creates BiometricRegistrationRepoImpl from two providers and reads each provider again on every
 * get().
 */
package co.fentetia.atlas.auth.data.datasource

import dagger.internal.Factory
import dagger.internal.Provider

public class BiometricRegistrationRepoImpl_Factory(
  private val remoteDataSource: Provider<out BiometricRegistrationRemoteDataSource>,
  private val attributionDeviceDataFactory: Provider<AttributionDeviceDataFactory>
) : Factory<BiometricRegistrationRepoImpl> {
  public override fun `get`(): BiometricRegistrationRepoImpl =
      newInstance(remoteDataSource.`get`(), attributionDeviceDataFactory.`get`())

  public companion object {
    // Accepts the concrete remote data source factory; the out variance on the field lets that
    // Impl factory serve where a provider of the interface is expected.
    @JvmStatic
    public fun create(remoteDataSource: BiometricRegistrationRemoteDataSourceImpl_Factory,
        attributionDeviceDataFactory: Provider<AttributionDeviceDataFactory>):
        BiometricRegistrationRepoImpl_Factory =
        BiometricRegistrationRepoImpl_Factory(remoteDataSource, attributionDeviceDataFactory)

    // Builds the repo directly from ready instances, with no provider lookup.
    @JvmStatic
    public fun newInstance(remoteDataSource: BiometricRegistrationRemoteDataSource,
        attributionDeviceDataFactory: AttributionDeviceDataFactory):
        BiometricRegistrationRepoImpl = BiometricRegistrationRepoImpl(remoteDataSource,
        attributionDeviceDataFactory)
  }
}
