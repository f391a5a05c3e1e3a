package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState

/**
 * Maps the calendar phase (the calendar, or the payment plan under the chosen date) to the installments UI state.
 */
public interface LendingInstallmentsCalendarUiStateMapper {
    fun mapCalendarPhase(params: LendingInstallmentsUiStateMapper.Params.CalendarPhaseParams): LendingInstallmentsUiState
}
