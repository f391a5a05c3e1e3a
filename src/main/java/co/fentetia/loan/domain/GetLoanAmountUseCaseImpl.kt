/*
 * Subtracts the reward from the total, and returns zero in the total's currency when the reward is
 * larger.
 */
package co.fentetia.loan.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class GetLoanAmountUseCaseImpl @Inject constructor() : GetLoanAmountUseCase {
    /**
     * A total of 500 with a reward of 800 gives 0, and a total of 800 with a reward of 500 gives
     * 300.
     */
    override fun calculate(totalAmount: Money, rewardAmount: Money): Money =
        if (totalAmount < rewardAmount) Money.fromMinorUnit(0, totalAmount.currency) else totalAmount.minus(rewardAmount)
}
