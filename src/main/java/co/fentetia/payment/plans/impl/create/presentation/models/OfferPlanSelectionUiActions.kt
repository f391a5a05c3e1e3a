/*
 * Routes the selection screen's user events through a single callback, onUiAction, with each event
 * passed as a UiAction value.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption

class OfferPlanSelectionUiActions(
  val onUiAction: (UiAction) -> Unit,
) {
  /**
   * Sealed, so a when over UiAction can cover every case without an else branch.
   */
  sealed interface UiAction {
    data class OnStart(val planOptions: PaymentPlanOptions) : UiAction
    /**
     * Only this case and OnStart carry data.
     */
    data class OnPlanOptionSelected(val planOption: PlanOption) : UiAction
    data object OnBackPressed : UiAction
    data object OnCloseClicked : UiAction
    data object OnSuccessAddToCalendarClicked : UiAction
    data object OnSuccessDismissed : UiAction
    data object OnErrorDismissed : UiAction
    data object OnConfirmClicked : UiAction
  }
}
