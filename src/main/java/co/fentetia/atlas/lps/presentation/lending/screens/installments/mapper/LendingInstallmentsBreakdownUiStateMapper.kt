package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

/**
 * Maps breakdown content to the installments UI state.
 */
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState

interface LendingInstallmentsBreakdownUiStateMapper {
    fun mapBreakdown(content: LendingInstallmentsUiStateMapper.Params.BreakdownContent): LendingInstallmentsUiState
}
