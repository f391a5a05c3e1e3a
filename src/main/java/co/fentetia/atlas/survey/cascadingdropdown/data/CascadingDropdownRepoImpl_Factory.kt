/*
 * Builds CascadingDropdownRepoImpl objects for Dagger. Each get() call asks the remote provider
 * and the local factory for their objects, then passes both into the repository constructor
 * together with the mapper object.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers.CascadingDropdownLocalMapper
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The constructor only stores both sources, so nothing is resolved until get() runs.
 */
class CascadingDropdownRepoImpl_Factory(
  private val remoteDataSource: Provider<CascadingDropdownRemoteDataSource>,
  private val localDataSource: CascadingDropdownLocalDataSourceImpl_Factory
) : Factory<CascadingDropdownRepoImpl> {

  /**
   * create() just forwards both arguments to the constructor and caches nothing, so two calls give
   * two separate factories.
   */
  companion object {
    @JvmStatic
    fun create(
      remoteDataSource: Provider<CascadingDropdownRemoteDataSource>,
      localDataSource: CascadingDropdownLocalDataSourceImpl_Factory
    ): CascadingDropdownRepoImpl_Factory =
      CascadingDropdownRepoImpl_Factory(remoteDataSource, localDataSource)
  }

  /**
   * The mapper is the one shared object, and localDataSource.get() builds a new local data source each
   * time.
   */
  override fun get(): CascadingDropdownRepoImpl =
    CascadingDropdownRepoImpl(
      remoteDataSource.get(),
      localDataSource.get(),
      CascadingDropdownLocalMapper
    )
}
