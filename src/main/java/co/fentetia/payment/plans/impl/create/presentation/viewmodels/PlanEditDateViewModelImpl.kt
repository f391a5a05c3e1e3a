/*
 * Drives the edit-date screen: UI actions come into onUiAction, which rebuilds the screen through
 * the mapper into uiState or sends one-off navigation effects on uiEffects. OnStart must arrive
 * first, because it stores the plan options and the opening date that later actions read. Each
 * calendar tap rebuilds the whole Success state from the stored options and the tapped date.
 * Confirming sends back the selected day, back sends back the opening date, and close finishes the
 * screen.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.mappers.EditDateUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel.UiActions.UiAction
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@ContributesBinding(ActivityScope::class)
internal class PlanEditDateViewModelImpl(
    private val mapper: EditDateUiStateMapper,
) : PlanEditDateViewModel() {
    /**
     * Has no replay or buffer, so an effect sent while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val effectFlow = MutableSharedFlow<UiEffect>()
    override val uiEffects = effectFlow.asSharedFlow()
    private val stateFlow = MutableStateFlow<UiState>(UiState.Loading)
    override val uiState = stateFlow

    /**
     * Both fields are set only by OnStart; reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentPlanOptions: PaymentPlanOptions
    private lateinit var originalSelectedDate: Date

    override fun onUiAction(action: UiAction) {
        when (action) {
            is UiAction.OnStart -> {
                paymentPlanOptions = action.paymentPlanOptions
                stateFlow.value = mapper.createSuccessState(
                    paymentPlanOptions = paymentPlanOptions,
                    chosenDate = paymentPlanOptions.selectedDate,
                )
                // Captured only here, so later calendar taps never change what the back action
                // returns.
                originalSelectedDate = paymentPlanOptions.selectedDate
            }

            is UiAction.OnCalendarDaySelected -> {
                val daySelected = action.daySelected
                stateFlow.value = mapper.createSuccessState(
                    paymentPlanOptions = paymentPlanOptions,
                    chosenDate = daySelected.date,
                )
            }

            UiAction.OnDateSet -> {
                // Only a Success state can be confirmed; while the state is Loading the action is
                // ignored.
                val currentState = stateFlow.value as? UiState.Success ?: return
                // The return covers only a null list; a non-null list is expected to hold a
                // selected day, as first throws when none matches.
                val daySelected = currentState.availableDays?.first { it.isSelected } ?: return
                // emit suspends, so it runs in a coroutine tied to the view model's lifetime.
                viewModelScope.launch {
                    effectFlow.emit(UiEffect.NavigateBackWithDate(daySelected.date))
                }
            }

            UiAction.OnBackPressed -> {
                // Going back discards the pick and returns the date the screen was opened with
                viewModelScope.launch {
                    effectFlow.emit(UiEffect.NavigateBackWithDate(originalSelectedDate))
                }
            }
            UiAction.OnCloseClicked -> {
                viewModelScope.launch {
                    effectFlow.emit(UiEffect.Finish)
                }
            }
        }
    }
}
