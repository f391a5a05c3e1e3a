package co.fentetia.cashoutoptions.cashout.banks.domain.usecase

/**
 * Declares no members, so it adds no contract beyond its type.
 */
interface SelectBankUseCase
