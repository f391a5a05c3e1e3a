/*
 * Implements the profile actions view model by mapping its two supported SDUI actions to
 * navigation effects on a shared flow.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProfileActionsViewModelImpl @Inject constructor(
  getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
  handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ProfileActionsViewModel(
  getGenericComponentDataUseCase = getGenericComponentDataUseCase,
  handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
) {
  /**
   * With no replay or buffer, emit suspends until every current subscriber has received the
   * effect. An effect emitted while nothing collects is dropped.
   */
  override val uiEffects = MutableSharedFlow<ProfileActionsViewModel.UiEffect>()

  override fun handleAction(action: Action) {
    // Emission runs in viewModelScope because emit can suspend, so handleAction returns at once.
    viewModelScope.launch {
      // Any other action throws IllegalStateException inside the launched coroutine, not in the
      // caller of handleAction.
      when (action) {
        Action.OpenReferralScreen -> uiEffects.emit(ProfileActionsViewModel.UiEffect.OpenReferral)
        Action.OpenHelpCenter -> uiEffects.emit(ProfileActionsViewModel.UiEffect.OpenHelpCenter)
        else -> error("$action not supported")
      }
    }
  }
}
