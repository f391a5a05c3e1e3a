/*
 * Defines the plan-confirmed screen contract. The UI sends UiAction values through onUiAction, and
 * the view model publishes Loading, Success or Error as state. Finish is its only effect.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PlanConfirmedViewModel : ViewModel() {
    abstract val uiState: StateFlow<UiState>
    abstract val uiEffects: Flow<UiEffect>
    abstract fun onUiAction(uiAction: UiActions.UiAction)

    sealed interface UiEffect {
        data object Finish : UiEffect
    }

    sealed interface UiState {
        /**
         * Success pairs the installment schedule with the total as a StringDisplayText and the
         * summary as a general DisplayText.
         */
        data class Success(
            val installments: List<InstallmentStep>,
            val totalAmount: StringDisplayText,
            val paymentPlanSummary: DisplayText,
        ) : UiState

        data object Loading : UiState
        data object Error : UiState
    }

    /**
     * UiActions wraps a single callback so the UI can pass one handler around. Of its actions,
     * only OnStart carries data, the PaymentPlanDetail.
     */
    data class UiActions(
        val onUiAction: (UiAction) -> Unit,
    ) {
        sealed interface UiAction {
            data class OnStart(val planDetail: PaymentPlanDetail) : UiAction
            data object OnCloseClicked : UiAction
            data object OnAddToCalendarClicked : UiAction
        }
    }
}
