package co.fentetia.cashin.domain.usecase

/**
 * Empty interface with no contract beyond its type.
 */
interface GetPaymentInstructionsUseCase {}
