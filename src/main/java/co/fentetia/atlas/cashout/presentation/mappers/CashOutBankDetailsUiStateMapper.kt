package co.fentetia.atlas.cashout.presentation.mappers

/**
 * Declares no members, so nothing can be called through this type.
 */
interface CashOutBankDetailsUiStateMapper
