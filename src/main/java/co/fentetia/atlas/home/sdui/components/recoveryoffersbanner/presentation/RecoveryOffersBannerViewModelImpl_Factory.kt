/*
 * A Dagger factory that builds a new RecoveryOffersBannerViewModelImpl on every get() call. It
 * passes in whatever the two injected use case factories return from their own get().
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

internal class RecoveryOffersBannerViewModelImpl_Factory(
  public val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  public val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<RecoveryOffersBannerViewModelImpl> {
  /**
   * Nothing is cached, so two calls give two separate view model instances.
   */
  public override fun `get`(): RecoveryOffersBannerViewModelImpl =
      RecoveryOffersBannerViewModelImpl(getGenericComponentDataUseCaseFactory.get(),
      handleAnalyticsActionUseCaseFactory.get())

  public companion object
}
