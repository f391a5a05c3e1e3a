/*
 * Wraps one callback that receives each card action: details, help with payment, or make payment.
 */
package co.fentetia.payment.plans.impl.domain.models

class PaymentPlanCardUiActions(val onUiAction: (UiAction) -> Unit) {
  sealed interface UiAction {
    data object DetailsClicked : UiAction
    data object OnHelpWithPaymentClicked : UiAction
    data object OnMakePaymentClicked : UiAction
  }
}
