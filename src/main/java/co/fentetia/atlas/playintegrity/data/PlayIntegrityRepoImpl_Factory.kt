package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityNonceResponseMapper
import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityResponseMapper
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker_Factory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides an instance of [PlayIntegrityRepo] that integrates with the remote data source,
 * storage, and mappers for handling Play Integrity operations.
 *
 * @property playServicesAvailabilityCheckerProvider Provides an instance of [PlayServicesAvailabilityChecker]
 *   to verify the availability of Google Play Services.
 * @property remoteDataSourceFactory Creates an instance of [PlayIntegrityRemoteDataSource] for network operations.
 * @property storageProvider Provides an instance of [PlayIntegrityStorage] to persist Play Integrity data.
 */
internal class PlayIntegrityRepoImpl_Factory(
    private val playServicesAvailabilityCheckerProvider: Provider<PlayServicesAvailabilityChecker>,
    private val remoteDataSourceFactory: PlayIntegrityRemoteDataSourceImpl_Factory,
    private val storageProvider: Provider<out PlayIntegrityStorage>
) : Factory<PlayIntegrityRepo> {
    /**
     * Every call builds a new repo with a new remote data source and new mappers. The dispatcher
     * comes straight from CoroutineModule rather than from an injected provider.
     */
    override fun `get`(): PlayIntegrityRepo = newInstance(
        playServicesAvailabilityChecker =
            playServicesAvailabilityCheckerProvider.`get`(),
        remoteDataSource =
            remoteDataSourceFactory.`get`(),
        storage = storageProvider.`get`(),
        nonceResponseMapper = PlayIntegrityNonceResponseMapper(),
        responseMapper = PlayIntegrityResponseMapper(),
        ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
    )

    public companion object {
        // The factories are passed in as providers. The storage provider type uses out, so a
        // provider of any PlayIntegrityStorage subtype fits. Taking the Impl factory here gives
        // storage the concrete type the repo casts to.
        @JvmStatic
        public fun create(
            playServicesAvailabilityChecker: PlayServicesAvailabilityChecker_Factory,
            remoteDataSourceFactory: PlayIntegrityRemoteDataSourceImpl_Factory,
            playIntegrityStorage: PlayIntegrityStorageImpl_Factory
        ): PlayIntegrityRepoImpl_Factory = PlayIntegrityRepoImpl_Factory(
            playServicesAvailabilityChecker, remoteDataSourceFactory, playIntegrityStorage)

        // Builds the repo directly, bypassing the providers. The caller must supply a
        // PlayIntegrityStorageImpl and a PlayIntegrityRemoteDataSourceImpl, since the repo's
        // methods cast to both.
        @JvmStatic
        public fun newInstance(
            playServicesAvailabilityChecker: PlayServicesAvailabilityChecker,
            remoteDataSource: PlayIntegrityRemoteDataSource,
            storage: PlayIntegrityStorage,
            nonceResponseMapper: PlayIntegrityNonceResponseMapper,
            responseMapper: PlayIntegrityResponseMapper,
            ioDispatcher: CoroutineDispatcher
        ): PlayIntegrityRepoImpl = PlayIntegrityRepoImpl(playServicesAvailabilityChecker,
                remoteDataSource, storage, nonceResponseMapper, responseMapper, ioDispatcher)
    }
}
