/*
 * Turns the frequency view model into a plain (UiAction) -> Unit function, so the UI can report
 * actions without depending on the view model type.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel

internal class FrequencySelectionRouteActions1(
    private val viewModel: PaymentPlanFrequencyViewModel
) : (PaymentPlanFrequencyUiActions.UiAction) -> Unit {

    override fun invoke(it: PaymentPlanFrequencyUiActions.UiAction) {
        // Each action is forwarded as is, with no filtering.
        viewModel.onUiAction(it)
    }
}
