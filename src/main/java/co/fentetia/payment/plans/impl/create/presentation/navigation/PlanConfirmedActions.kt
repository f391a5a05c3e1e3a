/*
 * Adapts PlanConfirmedViewModel into a plain function type, so UI code can forward done-screen
 * actions to onUiAction without holding the view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel

internal class PlanConfirmedActions(
    private val planConfirmedViewModel: PlanConfirmedViewModel,
) : (PlanConfirmedViewModel.UiActions.UiAction) -> Unit {
    override fun invoke(action: PlanConfirmedViewModel.UiActions.UiAction) {
        planConfirmedViewModel.onUiAction(action)
    }
}
