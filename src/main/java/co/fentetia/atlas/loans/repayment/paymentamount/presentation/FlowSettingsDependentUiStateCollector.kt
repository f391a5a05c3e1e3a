/*
 * Each emitted flow-settings model sets the payment button's text, and the options menu is then
 * invalidated so the activity rebuilds it for the new settings.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountFlowSettingsDependentUiModel
import kotlinx.coroutines.flow.FlowCollector

class FlowSettingsDependentUiStateCollector(
    private val activity: PaymentAmountActivity
) : FlowCollector<PaymentAmountFlowSettingsDependentUiModel?> {
  override suspend fun emit(value: PaymentAmountFlowSettingsDependentUiModel?) {
    // A null emission clears the button text instead of keeping the previous title.
    activity.binding.buttonMakePayment.text = value?.ctaButtonTitle
    activity.invalidateOptionsMenu()
  }
}
