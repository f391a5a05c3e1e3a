/*
 * Turns the one supported action, opening the referral screen, into a one-off effect pushed to
 * whoever collects uiEffects.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GrowthReferralSectionViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GrowthReferralSectionViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    /**
     * With no replay, an effect emitted while nothing collects is dropped, not kept for a later
     * collector.
     */
    private val _uiEffects = MutableSharedFlow<UiEffect>()
    override val uiEffects: Flow<UiEffect> = _uiEffects

    override fun handleAction(action: Action) {
        // Any other action throws IllegalStateException.
        check(action is Action.OpenReferralScreen) { "GrowthReferralSection component does not support action: $action" }

        // Emit suspends until collectors take the value, so it runs in a coroutine tied to the
        // view model's lifetime.
        viewModelScope.launch { _uiEffects.emit(UiEffect.OpenReferralScreen) }
    }
}
