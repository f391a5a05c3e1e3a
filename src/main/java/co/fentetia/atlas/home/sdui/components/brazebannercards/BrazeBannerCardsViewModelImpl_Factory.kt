/*
 * Dagger factory for BrazeBannerCardsViewModelImpl. Each get asks the use case factory for a use
 * case and wraps it in a new view model.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import dagger.internal.Factory

public class BrazeBannerCardsViewModelImpl_Factory(
  public val useCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<BrazeBannerCardsViewModelImpl> {
  override fun `get`(): BrazeBannerCardsViewModelImpl =
      BrazeBannerCardsViewModelImpl(useCaseProvider.get())

  public companion object
}
