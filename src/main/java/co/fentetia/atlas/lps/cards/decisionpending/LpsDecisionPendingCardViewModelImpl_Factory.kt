/*
 * Assembles the decision-pending view model from injected factories. The Braze tracker, home
 * navigator and home analytics come from the factories passed to the constructor: two are kept as
 * Provider fields and the navigator as its concrete factory type. Each factory is asked for its
 * value when get() runs.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.lps.cards.decisionpending.analytics.LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import ns.Factory
import ns.Provider

public class LpsDecisionPendingCardViewModelImpl_Factory(
  brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  public val homeNavigatorProvider: HomeNavigatorImpl_Factory,
  homeAnalyticsProvider: HomeAmplitudeAnalyticsV2Impl_Factory,
) : Factory<LpsDecisionPendingCardViewModelImpl> {
  /**
   * Stored as Provider<out BrazeUserTracker>, so the factory passed in must supply that type.
   */
  public val brazeUserTrackerProvider: Provider<out BrazeUserTracker> = brazeUserTrackerProvider

  public val homeAnalyticsProvider: Provider<out HomeAmplitudeAnalyticsV2> = homeAnalyticsProvider

  /**
   * Builds a new view-model on every call. Amplitude analytics comes from a new factory's get(), not from
   * a constructor provider.
   */
  override fun `get`(): LpsDecisionPendingCardViewModelImpl =
      LpsDecisionPendingCardViewModelImpl(LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
      brazeUserTrackerProvider.`get`(), homeNavigatorProvider.`get`(), homeAnalyticsProvider.`get`())

  public companion object
}
