/*
 * Assembles SardineRepoImpl from eight dependencies. get() reads the remote source, local source,
 * remote config and flags source from their providers on every call. It constructs the mapper,
 * expiry checker and clock wrapper directly, and it takes the IO dispatcher from the static
 * provideIODispatcher. newInstance only forwards everything to the constructor.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import co.fentetia.atlas.sardine.domain.mappers.SessionKeyMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import j30.CoroutineDispatcher
import ns.Factory

class SardineRepoImpl_Factory(
  private val remoteDataSourceProvider: SardineKeyRemoteDataSourceImpl_Factory,
  private val localDataSourceProvider: SardineKeyLocalDataSourceImpl_Factory,
  private val remoteConfigProvider: AppInitializerModule_ProvideExtensionRemoteConfigFactory,
  private val flagsLocalDataSourceProvider: SardineKeyLocalDataSourceImpl_Factory
) : Factory<SardineRepoImpl> {
  /**
   * Both the local and the flags sources come from SardineKeyLocalDataSourceImpl_Factory, whose
   * get() builds a new object each time. The repository therefore receives two distinct
   * SardineKeyLocalDataSourceImpl instances, one under each interface.
   */
  override fun get(): SardineRepoImpl = newInstance(remoteDataSourceProvider.get(),
      localDataSourceProvider.get(), SessionKeyMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      remoteConfigProvider.get(), flagsLocalDataSourceProvider.get(),
      SardineSessionKeyExpiryCheckerImpl(), SystemClockWrapperImpl())

  companion object {
    // Parameters mirror the SardineRepoImpl constructor order, so any constructor change must be
    // matched here and in get().
    @JvmStatic
    fun newInstance(
      remoteDataSource: SardineKeyRemoteDataSource,
      localDataSource: SardineKeyLocalDataSource,
      sessionKeyMapper: SessionKeyMapper,
      ioDispatcher: CoroutineDispatcher,
      remoteConfig: FirebaseRemoteConfig,
      flagsLocalDataSource: SardineFlagsLocalDataSource,
      expiryChecker: SardineSessionKeyExpiryChecker,
      systemClockWrapper: SystemClockWrapperImpl
    ): SardineRepoImpl = SardineRepoImpl(remoteDataSource, localDataSource, sessionKeyMapper,
        ioDispatcher, remoteConfig, flagsLocalDataSource, expiryChecker, systemClockWrapper)
  }
}
