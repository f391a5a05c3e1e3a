package co.fentetia.atlas.lps.domain.usecase

/**
 * Use case for amount paid
 */
interface GetAmountPaidUseCase
