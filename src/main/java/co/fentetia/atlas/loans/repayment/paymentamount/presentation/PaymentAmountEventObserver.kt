/*
 * Turns one-off view model events into activity actions: finishing, opening the help center,
 * moving to a repayment flow step or setting the toolbar title.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

internal class PaymentAmountEventObserver(private val activity: PaymentAmountActivity) : Function1<PaymentAmountViewModel.PaymentAmountEvent, Unit> {
  override fun invoke(event: PaymentAmountViewModel.PaymentAmountEvent) {
    with(event) {
      when (this) {
        PaymentAmountViewModel.PaymentAmountEvent.Finish -> activity.finish()
        PaymentAmountViewModel.PaymentAmountEvent.ShowSupportScreen -> activity.helpCenterNavigator.openHelpCenter()
        is PaymentAmountViewModel.PaymentAmountEvent.NavigateToRepaymentFlow -> {
          // The step and params come from the event, and the flow type comes from the activity.
          activity.repaymentFlowNavigationHandler.navigate(currentStep, params, activity.repaymentFlowType)
        }
        // The title is taken from the injected UI config, not from the event.
        PaymentAmountViewModel.PaymentAmountEvent.SetTitleIfNeeded -> activity.setTitle(activity.uiStateMapper.config.toolbarUiConfig.toolbarTitle)
      }
    }
  }
}
