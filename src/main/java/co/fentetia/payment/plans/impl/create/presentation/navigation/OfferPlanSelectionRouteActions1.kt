/*
 * Exposes the offer plan selection view model as a (UiAction) -> Unit function, and every action
 * goes straight to onUiAction.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiActions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel

internal class OfferPlanSelectionRouteActions1(
    private val viewModel: OfferPlanSelectionViewModel
) : (OfferPlanSelectionUiActions.UiAction) -> Unit {

    override fun invoke(it: OfferPlanSelectionUiActions.UiAction) {
        viewModel.onUiAction(it)
    }
}
