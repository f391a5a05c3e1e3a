/*
 * Sends OnChangeDueDateClicked through the captured onAction each time the due-date click fires.
 * No date or other data is passed with it.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions

internal class PaymentFrequencyDueDateClickLambda(
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(PaymentPlanFrequencyUiActions.UiAction.OnChangeDueDateClicked)
    }
}
