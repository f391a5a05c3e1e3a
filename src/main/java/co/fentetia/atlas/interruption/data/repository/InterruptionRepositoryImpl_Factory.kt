/*
 * Dagger factory for InterruptionRepositoryImpl. get() takes the data source from the supplied
 * provider but constructs ServiceInterruptionDataToDomainMapper directly, so the mapper is never
 * injected.
 */
package co.fentetia.atlas.interruption.data.repository

import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSource
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.interruption.data.ServiceInterruptionDataToDomainMapper
import dagger.internal.Factory

class InterruptionRepositoryImpl_Factory(
  private val remoteDataSourceProvider: InterruptionRemoteDataSourceImpl_Factory
) : Factory<InterruptionRepositoryImpl> {
  /**
   * Every call builds a new repository and a new mapper.
   */
  override fun `get`(): InterruptionRepositoryImpl = InterruptionRepositoryImpl(
    remoteDataSourceProvider.`get`() as InterruptionRemoteDataSource,
    ServiceInterruptionDataToDomainMapper()
  )

  companion object
}
