/*
 * Collects the activity view model's flowSettingsUiModel, passing each emission to a new
 * FlowSettingsDependentUiStateCollector, and suspends until the flow ends or the coroutine is
 * cancelled.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

class CollectFlowSettingsDependentUiStateBlock(private val activity: PaymentAmountActivity) {
  suspend operator fun invoke(): Unit = activity.viewModel
      .flowSettingsUiModel
      .collect(FlowSettingsDependentUiStateCollector(activity))
}
