/*
 * Builds the approved-card view model for Dagger. get takes the Braze tracker, the mapper and the
 * use case from injected providers, and takes the analytics from the static
 * LpsApprovedV2CardAmplitudeAnalyticsImpl_Factory.get. It then passes all four to newInstance,
 * which calls the constructor in the same order. Each get call therefore creates a new view model,
 * and the providers decide whether its dependencies are shared.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.GetBorrowNavigationEventUseCase
import co.fentetia.atlas.lps.cards.approved.v2.analytics.LpsApprovedV2CardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.approved.v2.mapper.LpsApprovedV2UiModelMapper
import co.fentetia.atlas.lps.cards.approved.v2.mapper.LpsApprovedV2UiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl_Factory
import dagger.internal.Factory

class LpsApprovedV2CardViewModelImpl_Factory(
  private val brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  private val uiModelMapperProvider: LpsApprovedV2UiModelMapperImpl_Factory,
  private val borrowNavigationEventUseCaseProvider:
      GetBorrowNavigationEventUseCaseImpl_Factory,
) : Factory<LpsApprovedV2CardViewModelImpl> {
  override fun get(): LpsApprovedV2CardViewModelImpl =
      newInstance(LpsApprovedV2CardAmplitudeAnalyticsImpl_Factory.get(),
          brazeUserTrackerProvider.get(), uiModelMapperProvider.get(),
          borrowNavigationEventUseCaseProvider.get())

  companion object {
    // Static entry point that builds the view model from dependencies given directly, without
    // going through the providers.
    public fun newInstance(
      analytics: LpsApprovedV2CardAmplitudeAnalytics,
      brazeTracker: BrazeUserTracker,
      uiModelMapper: LpsApprovedV2UiModelMapper,
      borrowNavigationEventUseCase: GetBorrowNavigationEventUseCase,
    ): LpsApprovedV2CardViewModelImpl = LpsApprovedV2CardViewModelImpl(analytics, brazeTracker,
        uiModelMapper, borrowNavigationEventUseCase)
  }
}
