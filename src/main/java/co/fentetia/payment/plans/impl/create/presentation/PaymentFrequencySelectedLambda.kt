/*
 * Turns a click carrying a PaymentPlanFrequency into an OnFrequencySelected action sent through
 * onAction. PaymentFrequencyContainerLambda remembers one instance per onAction and shares it
 * across all its buttons.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions

internal class PaymentFrequencySelectedLambda(
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
) : (PaymentPlanFrequency) -> Unit {
    override fun invoke(frequency: PaymentPlanFrequency) {
        onAction(PaymentPlanFrequencyUiActions.UiAction.OnFrequencySelected(frequency))
    }
}
