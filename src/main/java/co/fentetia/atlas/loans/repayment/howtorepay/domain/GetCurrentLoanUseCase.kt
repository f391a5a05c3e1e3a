package co.fentetia.atlas.loans.repayment.howtorepay.domain

/**
 * Declares no members. ActivityScope binds it to GetCurrentLoanUseCaseImpl.
 */
interface GetCurrentLoanUseCase
