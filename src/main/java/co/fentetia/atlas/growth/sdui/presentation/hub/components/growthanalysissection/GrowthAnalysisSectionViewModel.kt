/*
 * Base view model for the growth analysis section that fixes its component type and exposes the
 * inherited data for rendering.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class GrowthAnalysisSectionViewModel(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) :
  GenericComponentViewModel(
    getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase
  ) {

  /**
   * This is the inherited dataFlow under the name the component collects, with no transformation
   * added.
   */
  val state = dataFlow
  /**
   * Final, so every subclass reports GrowthAnalysisSection as its type.
   */
  final override fun getComponentType(): ComponentType = ComponentType.GrowthAnalysisSection
}
