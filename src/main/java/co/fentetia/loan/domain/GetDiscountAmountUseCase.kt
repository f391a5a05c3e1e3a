package co.fentetia.loan.domain

import co.fentetia.common.core.domain.models.Money

/**
 * GetDiscountAmountUseCaseImpl is bound to it in ActivityScope.
 */
interface GetDiscountAmountUseCase {
    /** How much of [rewardAmount] comes off [totalAmount]: the reward, at most the whole total. */
    fun calculate(totalAmount: Money, rewardAmount: Money): Money
}
