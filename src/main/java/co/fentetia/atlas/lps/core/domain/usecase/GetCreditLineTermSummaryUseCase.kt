package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Defines the contract for use cases that retrieve a [CreditLineTermSummary]
 * for a given [ProductType].
 */
interface GetCreditLineTermSummaryUseCase
