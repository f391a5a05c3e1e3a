package co.fentetia.loan.domain

/**
 * Declares no members, so execute is reachable only through GetLoanTermOfferUseCaseImpl.
 */
interface GetLoanTermOfferUseCase
