/*
 * Receives each value the amount slider reports and passes it, cast to Money, to the activity's
 * view model as the selected amount, so every slider value must be a Money.
 */
package co.fentetia.loan.ui.acceptance.amount

import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.slider.DiscreteSlider

internal class LoanTermsSelectAmountDisplayAvailableAmountsListener(
    private val activity: LoanTermsSelectAmountActivity
) : Function1<DiscreteSlider.SliderValue, Unit> {

    override fun invoke(v: DiscreteSlider.SliderValue) = with(activity.viewModel) {
        setSelectedAmount(v.value as Money)
    }
}
