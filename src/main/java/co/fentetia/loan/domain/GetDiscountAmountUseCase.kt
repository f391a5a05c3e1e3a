package co.fentetia.loan.domain

/**
 * Declares no members; GetDiscountAmountUseCaseImpl is bound to it in ActivityScope.
 */
interface GetDiscountAmountUseCase
