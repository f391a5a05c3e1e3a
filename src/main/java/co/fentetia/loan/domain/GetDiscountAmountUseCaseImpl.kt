/*
 * Returns the smaller of the total and the reward, so a discount never exceeds the total.
 */
package co.fentetia.loan.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class GetDiscountAmountUseCaseImpl @Inject constructor() : GetDiscountAmountUseCase {
    /**
     * When the amounts are equal, rewardAmount is returned. With a total of 500 and a reward of
     * 800, the result is 500.
     */
    override fun calculate(totalAmount: Money, rewardAmount: Money): Money =
        if (totalAmount < rewardAmount) totalAmount else rewardAmount
}
