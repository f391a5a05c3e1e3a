/*
 * Builds PlayIntegrityRemoteDataSourceImpl for Dagger by taking each dependency from its provider
 * and passing them to the constructor. create wires concrete module and factory classes into the
 * provider fields. get resolves every provider on each call, and newInstance does the
 * construction, adding a GetIntegrityTokenRequestUseCaseImpl that no provider supplies.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory
import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory
import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory_Factory
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.atlas.playintegrity.domain.usecase.GetIntegrityTokenRequestUseCaseImpl
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.deviceid.DeviceIdStorage
import com.google.android.play.core.integrity.IntegrityManager
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The storage dependency is held as the concrete PlayIntegrityStorageImpl_Factory rather than a
 * Provider, and securitySettingsProvider accepts any SecuritySettings subtype through the out
 * projection.
 */
public class PlayIntegrityRemoteDataSourceImpl_Factory(
  private val integrityManagerProvider: Provider<IntegrityManager>,
  private val playIntegrityApiProvider: Provider<PlayIntegrityApi>,
  private val playIntegrityAuthApiProvider: Provider<PlayIntegrityAuthApi>,
  private val nonceDataFactoryProvider: Provider<NonceDataFactory>,
  private val securitySettingsProvider: Provider<out SecuritySettings>,
  private val idStorageProvider: Provider<DeviceIdStorage>,
  private val storageProvider: PlayIntegrityStorageImpl_Factory
) : Factory<PlayIntegrityRemoteDataSourceImpl> {
  /**
   * Each call to get asks every provider again, so whether instances are shared depends on the
   * providers' own scoping. The storage value is cast to PlayIntegrityStorage before it is passed
   * in.
   */
  public override fun `get`(): PlayIntegrityRemoteDataSourceImpl = newInstance(
          integrityManagerProvider.`get`(), playIntegrityApiProvider.`get`(),
          playIntegrityAuthApiProvider.`get`(), nonceDataFactoryProvider.`get`(),
          securitySettingsProvider.`get`(), idStorageProvider.`get`(),
          storageProvider.`get`() as PlayIntegrityStorage)

  public companion object {
    // Takes specific module and factory types for six of the seven dependencies, each passed where
    // a Provider is expected, while idStorage comes in as a plain Provider.
    @JvmStatic
    public fun create(integrityManager: PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory,
        playIntegrityApi: PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory,
        playIntegrityAuthApi: PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory,
        nonceDataFactory: NonceDataFactory_Factory,
        securitySettings: SecuritySettingsImpl_Factory, idStorage: Provider<DeviceIdStorage>,
        storage: PlayIntegrityStorageImpl_Factory): PlayIntegrityRemoteDataSourceImpl_Factory =
        PlayIntegrityRemoteDataSourceImpl_Factory(integrityManager, playIntegrityApi,
        playIntegrityAuthApi, nonceDataFactory, securitySettings, idStorage, storage)

    // Forwards the arguments in the constructor's order and appends a
    // GetIntegrityTokenRequestUseCaseImpl built with no arguments, so each data source gets its
    // own use case instance.
    @JvmStatic
    public fun newInstance(integrityManager: IntegrityManager, playIntegrityApi: PlayIntegrityApi,
        playIntegrityAuthApi: PlayIntegrityAuthApi, nonceDataFactory: NonceDataFactory,
        securitySettings: SecuritySettings, idStorage: DeviceIdStorage,
        storage: PlayIntegrityStorage): PlayIntegrityRemoteDataSourceImpl =
        PlayIntegrityRemoteDataSourceImpl(integrityManager, playIntegrityApi, playIntegrityAuthApi,
        nonceDataFactory, securitySettings, idStorage, storage, GetIntegrityTokenRequestUseCaseImpl())
  }
}
