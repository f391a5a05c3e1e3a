/*
 * Builds RealSDUIRepo instances for dependency injection. Each get() call creates a new repository
 * from the remote source provider, the local data source factory and the IO dispatcher supplied by
 * CoroutineModule.
 */
package co.fentetia.sdui.data

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.sdui.data.local.RealSDUILocalDataSource_Factory
import co.fentetia.sdui.data.network.SDUIRemoteDataSource
import co.fentetia.sdui.data.network.SDUIRemoteDataSourceImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class RealSDUIRepo_Factory(
  private val remoteDataSource: Provider<SDUIRemoteDataSource>,
  private val realSDUILocalDataSourceProvider: RealSDUILocalDataSource_Factory,
) : Factory<RealSDUIRepo> {
  /**
   * The IO dispatcher comes from calling the module's static provider directly rather than an
   * injected Provider, so it is requested again on every get().
   */
  override fun get(): RealSDUIRepo = RealSDUIRepo(
    remoteDataSource = remoteDataSource.get(),
    ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
    localDataSource = realSDUILocalDataSourceProvider.get(),
  )

  public companion object
}
