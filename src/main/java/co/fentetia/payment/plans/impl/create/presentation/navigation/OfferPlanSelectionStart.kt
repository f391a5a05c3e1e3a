/*
 * Starts the offer plan selection screen. It launches collection of the view model's effects in
 * the given scope, then sends OnStart with the plan options through the receiver's onUiAction.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiActions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun OfferPlanSelectionUiActions.startOfferPlanSelection(
  scope: CoroutineScope,
  viewModel: OfferPlanSelectionViewModel,
  planOptions: PaymentPlanOptions,
  currentOnNavigateBack: State<() -> Unit>,
  currentOnFinish: State<() -> Unit>,
  currentOnAddToCalendar: State<(Int, Int, String, Long) -> Unit>
) {
  // launch returns at once, so OnStart goes out without waiting and may arrive before collection
  // has begun. The collector runs until the effects flow completes or the scope is cancelled.
  scope.launch {
    viewModel.effects.collect(
      OfferPlanSelectionRoute1_1_1_1(currentOnNavigateBack, currentOnFinish, currentOnAddToCalendar)
    )
  }
  onUiAction(OfferPlanSelectionUiActions.UiAction.OnStart(planOptions))
}
