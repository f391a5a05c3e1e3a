package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

/**
 * Marker type for the breakdown row mapper. Callers cast it to the implementation to reach its row
 * helpers.
 */
interface LendingInstallmentsBreakdownUiModelMapper
