package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

/**
 * Declares no members, so createBreakdownRows needs the implementation type.
 */
interface LendingBreakdownUiModelMapper
