package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

/**
 * Maps breakdown content to the installments UI state.
 */
interface LendingInstallmentsBreakdownUiStateMapper
