/*
 * Builds the visibility use case for injection, taking its state repo from the held Provider each
 * time get() runs; the static create() only wraps a given Provider in a new factory.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain

import dagger.internal.Factory
import dagger.internal.Provider

class ShouldShowRecommendedOfferBannerUseCaseImpl_Factory(
  private val stateRepo: Provider<RecommendedOfferBannerStateRepo>
) : Factory<ShouldShowRecommendedOfferBannerUseCaseImpl> {
  override fun get(): ShouldShowRecommendedOfferBannerUseCaseImpl =
      ShouldShowRecommendedOfferBannerUseCaseImpl(stateRepo = stateRepo.get())

  public companion object {
    @JvmStatic
    public fun create(stateRepo: Provider<RecommendedOfferBannerStateRepo>):
        ShouldShowRecommendedOfferBannerUseCaseImpl_Factory =
        ShouldShowRecommendedOfferBannerUseCaseImpl_Factory(stateRepo = stateRepo)
  }
}
