/*
 * Adapts ConfirmPlanViewModel into a plain function type, so UI code can send confirm-screen
 * actions to handleAction without holding the view model itself.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel

internal class ConfirmRouteActions(
    private val confirmationViewModel: ConfirmPlanViewModel,
) : (ConfirmPlanViewModel.UiActions.UiAction) -> Unit {
    override fun invoke(action: ConfirmPlanViewModel.UiActions.UiAction) {
        confirmationViewModel.handleAction(action)
    }
}
