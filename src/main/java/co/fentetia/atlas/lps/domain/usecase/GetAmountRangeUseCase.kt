package co.fentetia.atlas.lps.domain.usecase

/**
 * Use case for get amount range
 */
interface GetAmountRangeUseCase
