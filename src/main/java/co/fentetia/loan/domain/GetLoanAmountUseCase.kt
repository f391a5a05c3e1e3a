package co.fentetia.loan.domain

import co.fentetia.common.core.domain.models.Money

/**
 * GetLoanAmountUseCaseImpl is bound to it in ActivityScope.
 */
interface GetLoanAmountUseCase {
    /** What is owed once [rewardAmount] is taken off [totalAmount], never below zero. */
    fun calculate(totalAmount: Money, rewardAmount: Money): Money
}
