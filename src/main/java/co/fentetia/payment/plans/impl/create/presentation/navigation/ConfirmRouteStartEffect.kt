/*
 * Starts the confirm screen: it launches a collector that turns view-model emissions into
 * navigation, then sends OnStart with the plan options and a date. A selectedDate left on the
 * current back-stack entry, as written by a screen that popped back, wins over the options' own
 * date.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

internal class ConfirmRouteStartEffect(
    private val navController: NavController,
    private val paymentPlanOptions: PaymentPlanOptions,
    private val actions: ConfirmPlanViewModel.UiActions,
    private val confirmationViewModel: ConfirmPlanViewModel,
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnNavigateToEditDate: State<(PaymentPlanOptions) -> Unit>,
    private val currentOnNavigateToDone: State<(PaymentPlanDetail) -> Unit>,
) {
    /**
     * The `as? Date` cast yields null when the key is absent or holds another type, which falls
     * back to paymentPlanOptions.selectedDate. A returned Date replaces only the date, not the
     * rest of the options.
     */
    suspend fun run(scope: CoroutineScope) {
        // Collect one-off effects
        scope.launch {
            // Collection runs in a child coroutine because collect suspends until the flow ends or
            // the scope is cancelled. Launching it lets the OnStart call below be sent.
            confirmationViewModel.uiState.collect(
                ConfirmRouteEffectCollector(
                    navController,
                    currentOnFinish,
                    currentOnNavigateToEditDate,
                    currentOnNavigateToDone,
                )
            )
        }

        // Check if we have a saved date from edit date screen
        val selectedDateFromResult = navController.currentBackStackEntry?.savedStateHandle
            ?.let { savedStateValues(it) }
            ?.get("selectedDate") as? Date

        // Start with provided options, but override selectedDate if we got one back
        actions.onUiAction(
            ConfirmPlanViewModel.UiActions.UiAction.OnStart(
                paymentPlanOptions,
                selectedDateFromResult ?: paymentPlanOptions.selectedDate
            )
        )
    }
}
