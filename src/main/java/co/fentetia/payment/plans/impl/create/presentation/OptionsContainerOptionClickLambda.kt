/*
 * Turns a tap on one frequency option into an OnFrequencyOptionSelected action that carries that
 * option's option value. The action is sent through the captured onAction.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.payment.plans.impl.create.presentation.models.PaymentFrequencyOption
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions

/**
 * Each instance is bound to a single option and callback.
 */
internal class OptionsContainerOptionClickLambda(
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
    private val option: PaymentFrequencyOption,
) : () -> Unit {
    override fun invoke() {
        onAction(PaymentPlanFrequencyUiActions.UiAction.OnFrequencyOptionSelected(option.option))
    }
}
