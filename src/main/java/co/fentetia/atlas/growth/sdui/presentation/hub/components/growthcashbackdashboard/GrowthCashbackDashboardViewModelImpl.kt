/*
 * Handles dashboard actions by turning the single supported action into a navigation effect, which
 * it pushes onto a shared flow that the component collects.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

public class GrowthCashbackDashboardViewModelImpl(
    dataUC: GetGenericComponentDataUseCase,
    analyticsUseCase: HandleAnalyticsActionUseCase,
): GrowthCashbackDashboardViewModel(
    dataUC,
    analyticsUseCase
) {
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the value, and an effect emitted while nothing is collecting is dropped.
     */
    val uiEffects: MutableSharedFlow<GrowthCashbackDashboardViewModel.UiEffect> =
        MutableSharedFlow()

    public override fun handleAction(action: Action) {
        when (action) {
            Action.OpenHowCashbackWorks -> {
                // Launched in viewModelScope because emit suspends, and the coroutine is cancelled
                // when the view model is cleared.
                viewModelScope.launch {
                    uiEffects.emit(
                        GrowthCashbackDashboardViewModel.UiEffect.OpenSDUIScreen(
                            SDUIScreen.HOW_CASHBACK_WORKS
                        )
                    )
                }
            }

            else -> error("GrowthCashbackDashboard component does not support action: $action")
        }
    }
}
