/*
 * Dagger factory that builds FileRepoImpl from providers of its two data sources.
 */
package co.fentetia.common.core.data

import dagger.internal.Factory
import dagger.internal.Provider

class FileRepoImpl_Factory(
  private val remoteDataSourceProvider: Provider<FileRemoteDataSource>,
  private val localDataSourceProvider: Provider<FileLocalDataSource>,
) : Factory<FileRepoImpl> {
  /**
   * Each call takes one instance from each provider and builds a new FileRepoImpl.
   */
  override fun `get`(): FileRepoImpl = newInstance(remoteDataSourceProvider.`get`(),
      localDataSourceProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(remoteDataSource: FileRemoteDataSource,
        localDataSource: FileLocalDataSource): FileRepoImpl = FileRepoImpl(remoteDataSource,
        localDataSource)
  }
}
