/*
 * A single shared callback that accepts any frequency UI action and does nothing with it.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions

internal object PaymentFrequencyContentIgnoreLambda : (PaymentPlanFrequencyUiActions.UiAction) -> Unit {
    override fun invoke(it: PaymentPlanFrequencyUiActions.UiAction) = Unit
}
