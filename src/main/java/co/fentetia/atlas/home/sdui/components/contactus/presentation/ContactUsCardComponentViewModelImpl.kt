/*
 * Provides the injectable contact-us card view model. The constructor only forwards its
 * dependencies, taking the dispatcher qualified as IO; native loading does nothing and every
 * action is rejected.
 */
package co.fentetia.atlas.home.sdui.components.contactus.presentation

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.common.core.dagger.IODispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class ContactUsCardComponentViewModelImpl @Inject constructor(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
  shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
  @IODispatcher ioDispatcher: CoroutineDispatcher,
) : ContactUsCardComponentViewModel(
  getGenericComponentDataUseCase,
  handleAnalyticsActionUseCase,
  shouldComponentUseSDUIUseCase,
  ioDispatcher,
) {
  /**
   * Native mode loads nothing, so this returns at once.
   */
  override suspend fun fetchNativeData() {}

  override fun handleAction(action: Action) {
    // Any action that reaches this card throws IllegalStateException with the action in its
    // message.
    error("$action not supported in ContactUsCardComponent")
  }
}
