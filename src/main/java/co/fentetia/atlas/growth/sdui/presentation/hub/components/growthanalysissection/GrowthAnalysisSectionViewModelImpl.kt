/*
 * Concrete view model for the section that passes both use cases to its base and accepts no
 * section-specific actions.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase

class GrowthAnalysisSectionViewModelImpl(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) :
  GrowthAnalysisSectionViewModel(
    getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase
  ) {

  /**
   * error throws IllegalStateException for every action passed here, with the action's text in the
   * message, so any action routed to this method ends in an exception.
   */
  override fun handleAction(action: Action) {
    error("GrowthAnalysisSection component does not support action: $action")
  }
}
