/*
 * Builds a new LpsDrawAvailableV2CardViewModelImpl on each get call. The Braze tracker and the UI
 * model mapper come from their injected providers, the Amplitude analytics comes from
 * LpsDrawAvailableAmplitudeAnalyticsImpl_Factory.get() called directly, and a fresh
 * GetWithdrawNavigationEventUseCaseImpl is created every time.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.lps.cards.drawavailable.analytics.LpsDrawAvailableAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.drawavailable.v2.mapper.LpsDrawAvailableV2UiModelMapperImpl_Factory
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import ns.d_2
import ns.i_2

public class LpsDrawAvailableV2CardViewModelImpl_Factory(
  brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  private val uiModelMapperProvider: LpsDrawAvailableV2UiModelMapperImpl_Factory
) : d_2<LpsDrawAvailableV2CardViewModelImpl> {
  /**
   * Keeps the constructor's provider under the i_2<BrazeUserTracker> type that get reads from.
   */
  private val brazeUserTrackerProvider: i_2<BrazeUserTracker> = brazeUserTrackerProvider

  override fun `get`(): LpsDrawAvailableV2CardViewModelImpl = LpsDrawAvailableV2CardViewModelImpl(brazeUserTrackerProvider.get(),
      LpsDrawAvailableAmplitudeAnalyticsImpl_Factory.get(), uiModelMapperProvider.get(),
      GetWithdrawNavigationEventUseCaseImpl())

  public companion object
}
