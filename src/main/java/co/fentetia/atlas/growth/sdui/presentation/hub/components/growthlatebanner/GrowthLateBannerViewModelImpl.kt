/*
 * Converts server-driven late-banner actions into one-shot UI effects for the screen hosting the
 * banner. handleAction maps three known actions to matching UiEffect values emitted on uiEffects
 * from viewModelScope, and rejects all others.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GrowthLateBannerViewModelImpl @Inject constructor(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase
) : GrowthLateBannerViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    /**
     * Created with default settings, so there is no replay: an effect emitted while nothing
     * collects is dropped, not kept for a later collector.
     */
    val uiEffects = MutableSharedFlow<UiEffect>()

    override fun handleAction(action: Action) {
        // Each emit runs in its own coroutine, so handleAction returns without waiting for
        // collectors.
        when (action) {
            Action.OpenHelpCenter -> {
                viewModelScope.launch {
                    uiEffects.emit(UiEffect.OpenHelpCenter)
                }
            }

            Action.CreatePTP -> {
                viewModelScope.launch {
                    uiEffects.emit(UiEffect.CreatePTP)
                }
            }

            Action.OpenPaymentPlan -> {
                viewModelScope.launch {
                    uiEffects.emit(UiEffect.OpenPaymentPlan)
                }
            }

            else -> error("GrowthLateBanner component does not support action: $action")
        }
    }
}
