/*
 * Defines the contract for the first-payment date screen. The UI reports start-up with plan
 * options, back and close presses, day taps and date confirmation. The view model publishes
 * Loading, Success or Error state, plus effects that either return a date or finish.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.calendar.domain.model.Day
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

abstract class PlanEditDateViewModel : ViewModel() {
    abstract val uiState: StateFlow<UiState>
    abstract val uiEffects: Flow<UiEffect>
    abstract fun onUiAction(uiActions: UiActions.UiAction)

    sealed interface UiState {
        data object Loading : UiState

        // Success lists the selectable days alongside display text for the first payment date, the
        // first payment amount and the waiver amount.
        data class Success(
            val availableDays: ImmutableList<Day>,
            val firstPaymentDate: DisplayText,
            val firstPaymentAmount: DisplayText,
            val waiverAmount: DisplayText,
        ) : UiState

        data object Error : UiState
    }

    sealed interface UiEffect {
        /**
         * Returns the chosen java.util.Date to the previous screen, whereas Finish carries
         * nothing.
         */
        data class NavigateBackWithDate(val date: Date) : UiEffect
        data object Finish : UiEffect
    }

    data class UiActions(
        val onUiAction: (UiAction) -> Unit,
    ) {
        sealed interface UiAction {
            data class OnStart(val paymentPlanOptions: PaymentPlanOptions) : UiAction
            data object OnCloseClicked : UiAction
            data object OnBackPressed : UiAction
            /**
             * OnDateSet carries no value, unlike OnCalendarDaySelected, which carries the tapped
             * Day.
             */
            data object OnDateSet : UiAction
            data class OnCalendarDaySelected(val daySelected: Day) : UiAction
        }
    }
}
