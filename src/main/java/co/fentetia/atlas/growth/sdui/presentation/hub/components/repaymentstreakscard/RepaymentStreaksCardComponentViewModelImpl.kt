/*
 * Concrete view model that turns incoming actions into effects. OpenHelpCenter is re-emitted on
 * uiEffects for the composable to navigate; every other action throws.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RepaymentStreaksCardComponentViewModelImpl @Inject constructor(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : RepaymentStreaksCardComponentViewModel(
    getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase,
) {

    /**
     * No replay and no buffer, so emit suspends until collectors take the value. An effect emitted
     * while nothing is collecting is dropped.
     */
    val uiEffects = MutableSharedFlow<UiEffect>()

    /**
     * Any action other than OpenHelpCenter ends in error(), which throws IllegalStateException
     * with the action in its message.
     */
    override fun handleAction(action: Action) {
        when (action) {
            is Action.OpenHelpCenter -> {
                // handleAction is not suspending, so the suspending emit runs in a coroutine tied
                // to the view model's lifetime.
                viewModelScope.launch {
                    uiEffects.emit(UiEffect.OpenHelpCenter)
                }
            }
            else -> error("RepaymentStreaksCard component does not support action: $action")
        }
    }
}
