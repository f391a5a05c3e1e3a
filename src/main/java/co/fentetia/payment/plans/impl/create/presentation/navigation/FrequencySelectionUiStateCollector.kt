/*
 * Connects PaymentPlanFrequencyViewModel.uiState, whose elements are nullable UiEffect values, to
 * a FrequencySelectionEffectCollector. That collector turns each effect into a finish, back or
 * navigation call. A fresh collector is built on each call, holding the callback states and
 * NavController passed in here.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import defaultRepaymentFlow.ComposeState

internal class FrequencySelectionUiStateCollector(
    private val viewModel: PaymentPlanFrequencyViewModel,
    private val currentOnFinish: ComposeState<() -> Unit>,
    private val navController: NavController,
    private val currentOnNavigateToEditDate: ComposeState<(PaymentPlanOptions) -> Unit>,
    private val currentOnNavigateToConfirmPlan: ComposeState<(PaymentPlanOptions) -> Unit>,
) {
    suspend fun collectEffects() {
        // collect returns only when uiState completes or the calling coroutine is cancelled.
        viewModel.uiState.collect(
            FrequencySelectionEffectCollector(
                currentOnFinish = currentOnFinish,
                navController = navController,
                currentOnNavigateToEditDate = currentOnNavigateToEditDate,
                currentOnNavigateToConfirmPlan = currentOnNavigateToConfirmPlan,
            ),
        )
    }
}
