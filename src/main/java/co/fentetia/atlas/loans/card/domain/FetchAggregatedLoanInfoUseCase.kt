package co.fentetia.atlas.loans.card.domain

/**
 * FetchAggregatedLoanInfoUseCaseImpl_Factory builds the implementation from six dependencies,
 * including the IO dispatcher.
 */
interface FetchAggregatedLoanInfoUseCase
