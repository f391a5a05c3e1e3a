/*
 * Builds the dismissal use case for injection, taking its state repo from the held Provider each
 * time get() runs; the static create() only wraps a given Provider in a new factory.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain

import dagger.internal.Factory
import dagger.internal.Provider

class DismissRecommendedOfferBannerUseCaseImpl_Factory(
  private val sessionStateRepo: Provider<RecommendedOfferBannerStateRepo>
) : Factory<DismissRecommendedOfferBannerUseCaseImpl> {
  /**
   * Every call constructs a new use case object around whatever repo the Provider returns.
   */
  override fun get(): DismissRecommendedOfferBannerUseCaseImpl =
      DismissRecommendedOfferBannerUseCaseImpl(sessionStateRepo = sessionStateRepo.get())

  public companion object {
    @JvmStatic
    public fun create(sessionStateRepo: Provider<RecommendedOfferBannerStateRepo>):
        DismissRecommendedOfferBannerUseCaseImpl_Factory =
        DismissRecommendedOfferBannerUseCaseImpl_Factory(sessionStateRepo = sessionStateRepo)
  }
}
