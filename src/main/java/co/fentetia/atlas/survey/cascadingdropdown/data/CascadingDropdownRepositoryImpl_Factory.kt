/*
 * Builds CascadingDropdownRepositoryImpl for Dagger from a provider of the remote source and the
 * local data source factory. Each call to get pulls one instance from each and passes them to
 * newInstance. newInstance creates a new CascadingDropdownLocalMapper every time instead of
 * receiving one as a dependency.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSource
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers.CascadingDropdownLocalMapper
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSource

import dagger.internal.Factory
import dagger.internal.Provider

public class CascadingDropdownRepositoryImpl_Factory(
    private val remoteDataSource: Provider<CascadingDropdownRemoteDataSource>,
    private val localDataSource: CascadingDropdownLocalDataSourceImpl_Factory
) : Factory<CascadingDropdownRepositoryImpl> {
  public override fun `get`(): CascadingDropdownRepositoryImpl =
      newInstance(remoteDataSource.get(), localDataSource.get())

  public companion object {
    @JvmStatic
    public fun create(
      remoteDataSource: Provider<CascadingDropdownRemoteDataSource>,
      localDataSource: CascadingDropdownLocalDataSourceImpl_Factory
    ): CascadingDropdownRepositoryImpl_Factory =
        CascadingDropdownRepositoryImpl_Factory(remoteDataSource, localDataSource)

    // Can be called without Dagger: the caller supplies both data sources, and the mapper is
    // always constructed here with no arguments.
    @JvmStatic
    public fun newInstance(remoteDataSource: CascadingDropdownRemoteDataSource,
        localDataSource: CascadingDropdownLocalDataSource): CascadingDropdownRepositoryImpl =
        CascadingDropdownRepositoryImpl(remoteDataSource, localDataSource, CascadingDropdownLocalMapper())
  }
}
