/*
 * Binds one button's frequency to a shared click handler, so a click with no arguments calls
 * onClick with that frequency.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency

internal class PaymentFrequencyButtonClickLambda(
    private val onClick: (PaymentPlanFrequency) -> Unit,
    private val frequency: PaymentPlanFrequency,
) : () -> Unit {
    override fun invoke() = onClick(frequency)
}
