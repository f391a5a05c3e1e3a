/*
 * Builds CascadingDropdownRemoteDataSourceImpl for Dagger. Only the API comes from a provider,
 * while each get() creates a new mapper and takes the IO dispatcher straight from CoroutineModule.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.mappers.CascadingDropdownMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

class CascadingDropdownRemoteDataSourceImpl_Factory(
  private val apiProvider: Provider<CascadingDropdownApi>,
) : Factory<CascadingDropdownRemoteDataSourceImpl> {
  /**
   * Each call returns a new instance, and nothing here caches it.
   */
  override fun `get`(): CascadingDropdownRemoteDataSourceImpl =
      CascadingDropdownRemoteDataSourceImpl(apiProvider.get(), CascadingDropdownMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    // Wraps the given API provider in a new factory.
    @JvmStatic
    fun create(api: Provider<CascadingDropdownApi>): CascadingDropdownRemoteDataSourceImpl_Factory = CascadingDropdownRemoteDataSourceImpl_Factory(api)
  }
}
