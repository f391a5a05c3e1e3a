/*
 * Builds LpsMakePaymentHandlerImpl for the injection graph. get resolves five dependencies from
 * providers on each call but constructs the drawn card analytics and the clock wrapper directly.
 * As a result, every call yields a new handler with its own analytics instance.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import ns.Factory
import ns.Provider

/**
 * Holds one provider for each injected dependency except analytics and the clock, which get builds
 * itself.
 */
public class LpsMakePaymentHandlerImpl_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
  private val homeAnalyticsProvider: Provider<HomeAmplitudeAnalyticsV2>,
  private val paymentHooksProvider: Provider<LpsPaymentHooks>,
  private val serviceInterruptionDetectionUseCaseProvider: Provider<LpsServiceInterruptionDetectionUseCase>,
  private val mainCardProgressStatusProvider: Provider<MainCardProgressStatusProvider>,
) : Factory<LpsMakePaymentHandlerImpl> {
  /**
   * Argument order must match the constructor: analytics first, then the provided values in field
   * order, and the clock wrapper last.
   */
  override fun get(): LpsMakePaymentHandlerImpl = newInstance(LpsDrawnCardAmplitudeAnalyticsImpl(),
      brazeUserTrackerProvider.get(), homeAnalyticsProvider.get(), paymentHooksProvider.get(),
      serviceInterruptionDetectionUseCaseProvider.get(), mainCardProgressStatusProvider.get(),
      SystemClockWrapperImpl())

  public companion object {
    // Only stores the providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(
      brazeUserTracker: Provider<BrazeUserTracker>,
      homeAnalytics: Provider<HomeAmplitudeAnalyticsV2>,
      lpsPaymentHooks: Provider<LpsPaymentHooks>,
      serviceInterruptionDetectionUseCase: Provider<LpsServiceInterruptionDetectionUseCase>,
      mainCardProgressStatusProvider: Provider<MainCardProgressStatusProvider>,
    ): LpsMakePaymentHandlerImpl_Factory = LpsMakePaymentHandlerImpl_Factory(brazeUserTracker,
        homeAnalytics, lpsPaymentHooks, serviceInterruptionDetectionUseCase,
        mainCardProgressStatusProvider)

    // Forwards dependencies that are already resolved straight to the constructor, so callers can
    // supply any LpsDrawnCardAmplitudeAnalytics and SystemClockWrapper instead of the concrete
    // ones that get uses.
    @JvmStatic
    public fun newInstance(
      analytics: LpsDrawnCardAmplitudeAnalytics,
      brazeUserTracker: BrazeUserTracker,
      homeAnalytics: HomeAmplitudeAnalyticsV2,
      paymentHooks: LpsPaymentHooks,
      serviceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCase,
      mainCardProgressStatusProvider: MainCardProgressStatusProvider,
      wrapper: SystemClockWrapper,
    ): LpsMakePaymentHandlerImpl = LpsMakePaymentHandlerImpl(analytics, brazeUserTracker, homeAnalytics,
        paymentHooks, serviceInterruptionDetectionUseCase, mainCardProgressStatusProvider, wrapper)
  }
}
