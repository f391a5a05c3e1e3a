/*
 * Builds a PlayIntegrityRepoImpl from three providers. create only stores the providers, and no
 * repo exists until get is called. get then reads each provider and casts its value to the
 * matching constructor parameter type.
 */
package co.fentetia.playintegrity.data

import co.fentetia.atlas.playintegrity.data.PlayIntegrityRemoteDataSourceImpl_Factory
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker

import ts.d_2
import ts.i_2

class PlayIntegrityRepoImpl_Factory(
  private val playServicesCheckerProvider: i_2,
  private val remoteDataSourceProvider: PlayIntegrityRemoteDataSourceImpl_Factory,
  private val storageProvider: i_2
) : d_2 {
  /**
   * A new repo is built on every call, and a provider that returns the wrong type fails here with
   * ClassCastException.
   */
  override fun `get`(): Any = PlayIntegrityRepoImpl(playServicesCheckerProvider.`get`()
      as PlayServicesAvailabilityChecker, remoteDataSourceProvider.`get`() as
      PlayIntegrityRemoteDataSource, storageProvider.`get`() as
      PlayIntegrityStorage)

  companion object {
    // Static entry point that wraps the given providers without reading them.
    @JvmStatic
    fun create(
      playServicesAvailabilityChecker: i_2,
      remoteDataSource: PlayIntegrityRemoteDataSourceImpl_Factory,
      playIntegrityStorage: i_2
    ): PlayIntegrityRepoImpl_Factory = PlayIntegrityRepoImpl_Factory(playServicesAvailabilityChecker,
        remoteDataSource, playIntegrityStorage)
  }
}
