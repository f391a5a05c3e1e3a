/*
 * Starts the done screen by launching collection of uiEffects into PlanConfirmedEffectCollector,
 * then sending OnStart with the plan detail.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlanConfirmedStartEffect(
    private val actions: PlanConfirmedViewModel.UiActions,
    private val planDetail: PaymentPlanDetail,
    private val planConfirmedViewModel: PlanConfirmedViewModel,
    private val currentOnFinish: State<() -> Unit>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Launched separately because collect suspends until the flow ends or the scope is
        // cancelled, which would otherwise hold back the OnStart call.
        scope.launch {
            planConfirmedViewModel.uiEffects.collect(
                PlanConfirmedEffectCollector(currentOnFinish)
            )
        }
        actions.onUiAction(PlanConfirmedViewModel.UiActions.UiAction.OnStart(planDetail))
    }
}
