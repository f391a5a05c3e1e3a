/*
 * Dagger factory for PlayIntegrityRepositoryImpl. Every get() call pulls one instance from each of
 * the three providers and passes them to newInstance. newInstance calls the constructor in the
 * same order: availability checker, remote data source, storage. create() only stores the
 * providers and builds nothing itself.
 */
package co.fentetia.playintegrity.data

import co.fentetia.atlas.playintegrity.data.PlayIntegrityRemoteDataSourceImpl_Factory
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Unlike the other two dependencies, the remote data source is taken from its concrete factory
 * type rather than a Provider.
 */
class PlayIntegrityRepositoryImpl_Factory(
  private val playServicesCheckerProvider: Provider<PlayServicesAvailabilityChecker>,
  private val remoteDataSourceProvider: PlayIntegrityRemoteDataSourceImpl_Factory,
  private val storageProvider: Provider<PlayIntegrityStorage>
) : Factory<PlayIntegrityRepositoryImpl> {
  override fun get(): PlayIntegrityRepositoryImpl =
      newInstance(playServicesCheckerProvider.get(), remoteDataSourceProvider.get(),
      storageProvider.get())

  companion object {
    @JvmStatic
    fun create(
      playServicesAvailabilityChecker: Provider<PlayServicesAvailabilityChecker>,
      remoteDataSourceProvider: PlayIntegrityRemoteDataSourceImpl_Factory,
      playIntegrityStorage: Provider<PlayIntegrityStorage>
    ): PlayIntegrityRepositoryImpl_Factory =
        PlayIntegrityRepositoryImpl_Factory(playServicesAvailabilityChecker, remoteDataSourceProvider,
        playIntegrityStorage)

    @JvmStatic
    fun newInstance(
      playServicesChecker: PlayServicesAvailabilityChecker,
      remoteDataSource: PlayIntegrityRemoteDataSource,
      storage: PlayIntegrityStorage
    ): PlayIntegrityRepositoryImpl = PlayIntegrityRepositoryImpl(playServicesChecker,
        remoteDataSource, storage)
  }
}
