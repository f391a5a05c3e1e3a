/*
 * Builds a SubmitSardineDataUseCaseImpl from two injected sources plus four dependencies taken
 * from static factories and the coroutine module. Only the initializer and config repo come
 * through the constructor, so only those can be swapped by the graph.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.SardineAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.data.SardineConfigRepoImpl_Factory
import co.fentetia.atlas.sardine.data.SardinePerformanceTracerImpl_Factory
import co.fentetia.atlas.sardine.data.SardineSdkImpl_Factory
import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory

import inject.Factory
import javax.inject.Provider

public class SubmitSardineDataUseCaseImpl_Factory(
  private val initializerProvider: Provider<SardineInitializerImpl>,
  private val configRepoProvider: SardineConfigRepoImpl_Factory,
) : Factory<SubmitSardineDataUseCaseImpl> {
  /**
   * Arguments go in constructor order: analytics, initializer, config repo, SDK, tracer, IO
   * dispatcher; each call makes a new use case and asks every source again.
   */
  public override fun `get`(): SubmitSardineDataUseCaseImpl =
      SubmitSardineDataUseCaseImpl(SardineAmplitudeAnalyticsImpl_Factory.get(),
      initializerProvider.get(), configRepoProvider.get(), SardineSdkImpl_Factory.INSTANCE.get(),
      SardinePerformanceTracerImpl_Factory.INSTANCE.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object
}
