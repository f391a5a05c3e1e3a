package co.fentetia.atlas.cashout.confirmdetails.presentation

/**
 * Declares no members, so implementing it adds no contract.
 */
interface CashoutConfirmDetailsDataToUiModelMapper
