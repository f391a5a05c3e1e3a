/*
 * Adapts a one-argument action callback to PlanEditDateViewModel.onUiAction, so the view model can
 * be passed wherever a plain UiAction handler is expected.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel

internal class EditDateRouteActionHandler(
    private val planEditDateViewModel: PlanEditDateViewModel,
) : Function1<PlanEditDateViewModel.UiActions.UiAction, Unit> {
    override fun invoke(
        it: PlanEditDateViewModel.UiActions.UiAction,
    ) {
        planEditDateViewModel.onUiAction(it)
    }
}
