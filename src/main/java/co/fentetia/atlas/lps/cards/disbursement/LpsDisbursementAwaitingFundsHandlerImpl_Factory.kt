/*
 * Creates LpsDisbursementAwaitingFundsHandlerImpl for the dependency graph. On each get it draws
 * one analytics instance and one navigator from two providers and hands them to newInstance.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import dagger.internal.Factory
import javax.inject.Provider

class LpsDisbursementAwaitingFundsHandlerImpl_Factory(
  private val analyticsProvider: Provider<out HomeAmplitudeAnalyticsV2>,
  private val navigatorProvider: Provider<out LpsDisbursementCardNavigator>,
) : Factory<LpsDisbursementAwaitingFundsHandlerImpl> {
  /**
   * No instance is cached, so every call builds a new handler.
   */
  override fun get(): LpsDisbursementAwaitingFundsHandlerImpl =
      newInstance(analyticsProvider.get(), navigatorProvider.get())

  companion object {
    // The concrete implementation factories are passed where Provider<out …> is expected. Each
    // must therefore provide a subtype of the matching interface.
    @JvmStatic
    fun create(homeAnalytics: HomeAmplitudeAnalyticsV2Impl_Factory,
        lpsDisbursementCardNavigator: LpsDisbursementCardNavigatorImpl_Factory):
        LpsDisbursementAwaitingFundsHandlerImpl_Factory =
        LpsDisbursementAwaitingFundsHandlerImpl_Factory(homeAnalytics, lpsDisbursementCardNavigator)

    @JvmStatic
    fun newInstance(analytics: HomeAmplitudeAnalyticsV2, navigator: LpsDisbursementCardNavigator):
        LpsDisbursementAwaitingFundsHandlerImpl =
        LpsDisbursementAwaitingFundsHandlerImpl(analytics, navigator)
  }
}
