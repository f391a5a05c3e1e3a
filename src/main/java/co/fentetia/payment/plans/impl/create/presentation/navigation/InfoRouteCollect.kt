package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel

/**
 * Suspends for as long as uiEffects keeps emitting; returns only when that flow completes.
 */
suspend fun InfoViewModel.collectInfoEffects(
  currentOnFinish: State<() -> Unit>,
  currentOnNavigateToFrequencySelection: State<(PaymentPlanOptions) -> Unit>
) {
  // Cancelling the calling coroutine is what stops collection.
  uiEffects.collect(InfoRoute1_1_1(currentOnFinish, currentOnNavigateToFrequencySelection))
}
