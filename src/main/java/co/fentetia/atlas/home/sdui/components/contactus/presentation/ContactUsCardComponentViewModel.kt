/*
 * Defines the abstract contact-us card view model. It hands its three use cases and the IO
 * dispatcher straight to the switchable render-mode base, with Unit as the type argument. It also
 * fixes the component type, so every subclass reports ContactUsCard.
 */
package co.fentetia.atlas.home.sdui.components.contactus.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class ContactUsCardComponentViewModel(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsUserActionUseCase: HandleAnalyticsActionUseCase,
  shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
  ioDispatcher: CoroutineDispatcher,
) : SwitchableUiRenderModeComponentViewModel<Unit>(
  getGenericComponentDataUseCase,
  handleAnalyticsUserActionUseCase,
  shouldComponentUseSDUIUseCase,
  ioDispatcher,
) {
  /**
   * Marked final, so no subclass can report a different component type.
   */
  final override fun getComponentType(): ComponentType = ComponentType.ContactUsCard
}
