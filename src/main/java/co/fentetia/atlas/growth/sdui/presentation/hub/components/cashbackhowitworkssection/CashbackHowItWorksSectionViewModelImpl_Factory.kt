/*
 * Provides CashbackHowItWorksSectionViewModelImpl. Each get() calls get() on both use-case
 * factories and builds a new view model from the results, so this class caches nothing.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2

public class CashbackHowItWorksSectionViewModelImpl_Factory(
  private val genericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
) : d_2<CashbackHowItWorksSectionViewModelImpl> {
  override fun `get`(): CashbackHowItWorksSectionViewModelImpl =
      CashbackHowItWorksSectionViewModelImpl(genericComponentDataUseCaseProvider.get(),
      handleAnalyticsActionUseCaseProvider.get())
}
