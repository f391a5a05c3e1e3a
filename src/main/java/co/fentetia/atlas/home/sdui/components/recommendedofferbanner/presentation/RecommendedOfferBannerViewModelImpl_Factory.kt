/*
 * Assembles the banner view model from four dependency factories, calling each one's get() once
 * per call to this get(). The two banner use case factories build new use case objects on every
 * call, so a dismissal recorded by one view model is seen by another only when their repo
 * Providers return the same repo instance.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.presentation

import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.DismissRecommendedOfferBannerUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.ShouldShowRecommendedOfferBannerUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

class RecommendedOfferBannerViewModelImpl_Factory(
  private val getComponentData: GetGenericComponentDataUseCaseImpl_Factory,
  private val analyticsAction: HandleAnalyticsActionUseCaseImpl_Factory,
  private val shouldShow: ShouldShowRecommendedOfferBannerUseCaseImpl_Factory,
  private val dismiss: DismissRecommendedOfferBannerUseCaseImpl_Factory
) : Factory<RecommendedOfferBannerViewModelImpl> {
  override fun get(): RecommendedOfferBannerViewModelImpl = RecommendedOfferBannerViewModelImpl(
      getComponentDataUseCase = getComponentData.get(),
      handleAnalyticsActionUseCase = analyticsAction.get(),
      shouldShowUseCase = shouldShow.get(),
      dismissUseCase = dismiss.get()
      )
}
