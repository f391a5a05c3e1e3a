/*
 * Dagger factory for AttributionInteractorImpl that depends on the concrete
 * AttributionRemoteDataSourceImpl_Factory; get() takes a data source from it and passes that to
 * newInstance.
 */
package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSource
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
import dagger.internal.Factory

public class AttributionInteractorImpl_Factory(
  private val factory: AttributionRemoteDataSourceImpl_Factory,
) : Factory<AttributionInteractorImpl> {

  /**
   * The source is requested again on each get(), while newInstance accepts any
   * AttributionRemoteDataSource.
   */
  override fun get(): AttributionInteractorImpl = newInstance(factory.get())

  public companion object {
    @JvmStatic
    public fun create(
        factory: AttributionRemoteDataSourceImpl_Factory,
    ): AttributionInteractorImpl_Factory = AttributionInteractorImpl_Factory(factory)

    @JvmStatic
    public fun newInstance(source: AttributionRemoteDataSource): AttributionInteractorImpl =
        AttributionInteractorImpl(source)
  }
}
