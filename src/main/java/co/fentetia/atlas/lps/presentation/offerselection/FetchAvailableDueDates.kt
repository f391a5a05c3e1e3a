package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.utilities.isSameDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches due dates for the whole available amount and picks one. On error it stops loading and
 * shows an error whose action reruns this function.
 */
private fun LpsOfferSelectionViewModelImpl.fetchAvailableDueDates() {
    viewModelScope.launch {
        viewStateFlow.update { it.copy(isLoading = true) }

        val result = lpsRepo.getValidDueDatesV2(
            accountId = lpsAccount.accountId,
            amountInCents = lpsAccount.availableAmount
        )
        if (result is RequestResult.Success) {
            val data = result.data
            // The first successful load uses the initial selectedDate. Later loads use the date
            // already in the view state, so a reload keeps the current pick.
            val previousSelectedDueDate = if (isAmountReady) {
                viewStateFlow.value.selectedDueDate
            } else {
                selectedDate
            }

            // The previous date is kept only if it matches a date in the new list. Otherwise, or
            // when it is null, the server's defaultDueDate is used.
            val preSelectedDueDate = previousSelectedDueDate?.let {
                data.dueDates.find { dueDate ->
                    dueDate.isSameDate(it)
                }
            }

            // Set before getAmountStep runs, so every later reload takes the previous date from
            // the view state.
            isAmountReady = true
            (preSelectedDueDate ?: data.defaultDueDate).also { date ->
                val days = getDaysUseCase.getDays(data.dueDates, date)
                availableDueDates = data.dueDates
                val selectedDay = days.find { it.isSelected }
                // Once isAmountSelected is set, the state's amount is kept. Before that, the
                // stored selectedAmount is used, or creditLimit when it is null.
                viewStateFlow.update { state ->
                    val savedSelectedAmount = if (isAmountSelected) {
                        state.selectedAmount
                    } else {
                        selectedAmount ?: lpsAccount.creditLimit
                    }
                    // availableAmounts is emptied here and getAmountStep is called right after.
                    state.copy(
                        isLoading = false,
                        availableDueDates = data.dueDates,
                        selectedDueDate = date,
                        selectedDay = selectedDay,
                        availableDays = AvailableDaysState(days),
                        selectedAmount = savedSelectedAmount,
                        availableAmounts = emptyList(),
                    )
                }
            }
            getAmountStep()
        }
        if (result is RequestResult.Error) {
            val throwable = result.throwable
            analytics.logFailedValidation(
                throwable = throwable ?: IllegalStateException("Error fetching available dates"),
                errorCode = "details"
            )
            viewStateFlow.update { it.copy(isLoading = false) }
            Logger.error(this, "Error getting LPS Available DueDates to select: ${throwable?.message}")
            // The action reruns the whole fetch, including setting isLoading again.
            effectFlow.emit(
                LpsOfferSelectionViewModel.Effect.ShowActionableError(
                    throwable = throwable,
                    action = { fetchAvailableDueDates() }
                )
            )
        }
    }
}
