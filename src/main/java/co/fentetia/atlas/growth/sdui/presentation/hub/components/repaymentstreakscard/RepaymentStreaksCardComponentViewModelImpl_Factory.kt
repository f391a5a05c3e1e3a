/*
 * Builds the concrete card view model by hand from the two use case factories. It has no caching,
 * so each call makes a new instance.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import inject.Factory

public class RepaymentStreaksCardComponentViewModelImpl_Factory(
  private val getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<RepaymentStreaksCardComponentViewModelImpl> {
  /**
   * Pulls a fresh use case from each provider, then constructs the view model with them.
   */
  public override fun `get`(): RepaymentStreaksCardComponentViewModelImpl =
      RepaymentStreaksCardComponentViewModelImpl(getGenericComponentDataUseCaseProvider.get(),
          handleAnalyticsActionUseCaseProvider.get())

  public companion object
}
