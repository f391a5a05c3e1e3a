/*
 * Supplies InterruptionRemoteDataSourceImpl instances to Dagger. It takes the InterruptionService
 * from the module's provider factory each time get() is called.
 */
package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.interruption.featureapi.InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory
import dagger.internal.Factory

public class InterruptionRemoteDataSourceImpl_Factory(
  private val serviceProvider: InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory,
) : Factory<InterruptionRemoteDataSourceImpl> {
  /**
   * Each call builds a new instance with a fresh serviceProvider.get() result.
   */
  public override fun `get`(): InterruptionRemoteDataSourceImpl =
      InterruptionRemoteDataSourceImpl(serviceProvider.get())

  public companion object {
    // Static, so Java callers can call create without the Companion qualifier.
    @JvmStatic
    public fun create(serviceProvider: InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory):
        InterruptionRemoteDataSourceImpl_Factory =
        InterruptionRemoteDataSourceImpl_Factory(serviceProvider)
  }
}
