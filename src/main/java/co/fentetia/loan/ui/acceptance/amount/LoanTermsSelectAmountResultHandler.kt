/*
 * Takes an optional approved amount and slider position and forwards each non-null one to the
 * activity's view model, approved amount first. A null argument is skipped.
 */
package co.fentetia.loan.ui.acceptance.amount

import co.fentetia.common.core.domain.models.Money

internal class LoanTermsSelectAmountResultHandler(
    private val activity: LoanTermsSelectAmountActivity
) : Function2<Money?, Int?, Unit> {

    override fun invoke(approvedAmount: Money?, sliderPosition: Int?) {
        approvedAmount?.let { activity.viewModel.setApprovedAmount(it) }
        sliderPosition?.let { activity.viewModel.onSliderPositionChanged(it) }
    }
}
