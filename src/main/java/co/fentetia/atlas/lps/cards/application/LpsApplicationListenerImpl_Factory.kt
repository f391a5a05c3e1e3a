/*
 * Builds LpsApplicationListenerImpl instances from four dependency providers. get() reads every
 * provider and passes the values to newInstance, which calls the constructor directly. create only
 * wraps the providers in a new factory. Argument order is the same everywhere and matches the
 * constructor.
 */
package co.fentetia.atlas.lps.cards.application

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import dagger.internal.Factory
import dagger.internal.Provider

class LpsApplicationListenerImpl_Factory(
  private val homeAmplitudeAnalytics: Provider<HomeAmplitudeAnalyticsV2>,
  private val mainCardProgressStatusProvider: Provider<MainCardProgressStatusProvider>,
  private val serviceInterruptionDetectionUseCase: Provider<LpsServiceInterruptionDetectionUseCase>,
  private val applicationFlow: Provider<LpsApplicationFlow>,
) : Factory<LpsApplicationListenerImpl> {

  /**
   * Each call to get() calls get() on all four providers and builds a new listener. Whether the
   * dependencies are shared then depends on what each provider returns.
   */
  override fun get(): LpsApplicationListenerImpl =
    newInstance(homeAmplitudeAnalytics.get(), mainCardProgressStatusProvider.get(), serviceInterruptionDetectionUseCase.get(), applicationFlow.get())

  companion object {
    // Keeps the providers unresolved; nothing is built until get() is called on the returned
    // factory.
    @JvmStatic
    fun create(
      homeAmplitudeAnalytics: Provider<HomeAmplitudeAnalyticsV2>,
      mainCardProgressStatusProvider: Provider<MainCardProgressStatusProvider>,
      serviceInterruptionDetectionUseCase: Provider<LpsServiceInterruptionDetectionUseCase>,
      applicationFlow: Provider<LpsApplicationFlow>,
    ): LpsApplicationListenerImpl_Factory =
      LpsApplicationListenerImpl_Factory(homeAmplitudeAnalytics, mainCardProgressStatusProvider, serviceInterruptionDetectionUseCase, applicationFlow)

    // Takes already-resolved dependencies, so a listener can be built without any Provider
    // wrappers.
    @JvmStatic
    fun newInstance(
      homeAmplitudeAnalytics: HomeAmplitudeAnalyticsV2,
      mainCardProgressStatusProvider: MainCardProgressStatusProvider,
      serviceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCase,
      applicationFlow: LpsApplicationFlow,
    ): LpsApplicationListenerImpl =
      LpsApplicationListenerImpl(homeAmplitudeAnalytics, mainCardProgressStatusProvider, serviceInterruptionDetectionUseCase, applicationFlow)
  }
}
