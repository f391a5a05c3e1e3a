package co.fentetia.loan.domain

/**
 * Declares no members; GetLoanAmountUseCaseImpl is bound to it in ActivityScope.
 */
interface GetLoanAmountUseCase
