/*
 * Ties the generic SDUI view model to the TopTopics component type. It exposes the data flow as
 * uiState and declares the effect type that its subclass emits.
 */
package co.fentetia.atlas.home.sdui.components.toptopics

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

abstract class TopTopicsComponentViewModel(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
): GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

  /**
   * Initialised from dataFlow during construction and read by the renderer.
   */
  val uiState = dataFlow
  override fun getComponentType(): ComponentType = ComponentType.TopTopics

  sealed interface UiEffect {
    data class OpenCustomTabs(val url: String): UiEffect
  }
}
