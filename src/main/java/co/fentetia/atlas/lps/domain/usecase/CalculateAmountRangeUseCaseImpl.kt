package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, CalculateAmountRangeUseCase::class)
class CalculateAmountRangeUseCaseImpl : CalculateAmountRangeUseCase {
    /**
     * Calculates a range of amounts based on the given credit limit, distance to limit, and amount step.
     *
     * @param creditLimit The maximum amount (e.g., credit limit).
     * @param distanceToLimit The minimum amount to start the range.
     * @param amountStep The step to increment the range.
     * @return A list of [Money] representing the calculated range, or an error.
     */
    override fun calculateRange(
        creditLimit: Money,
        distanceToLimit: Money,
        amountStep: Money,
    ): CalculateAmountRangeUseCase.AmountRangeResult {
        // Bounds are compared as Money, then the range is built on minor units. Example: minimum
        // 250, limit 1000, step 100 gives 250, 300, 400, …, 1000.
        return when {
            // A limit below the minimum is an Error result, never an empty list.
            creditLimit < distanceToLimit ->
                CalculateAmountRangeUseCase.AmountRangeResult.Error(
                    CalculateAmountRangeUseCase.AmountRangeError.CreditLimitLessThanMinimum,
                )
            // Equal bounds give a one-element list holding the limit.
            creditLimit == distanceToLimit -> CalculateAmountRangeUseCase.AmountRangeResult.Success(listOf(creditLimit))
            // Calculate the range of amounts.
            else -> {
                val curDistanceToLimit = distanceToLimit.minorUnitAmount
                val maxAmount = creditLimit.minorUnitAmount
                val step = amountStep.minorUnitAmount

                val amounts = mutableListOf<Money>()

                // Add distanceToLimit if it doesn't exceed maxAmount
                if (curDistanceToLimit <= maxAmount) {
                    // Every amount takes creditLimit's currency; the currencies of the other two
                    // arguments are not read.
                    amounts.add(Money.fromMinorUnit(curDistanceToLimit, creditLimit.currency))
                }

                // Calculate the first multiple of step greater than curDistanceToLimit
                val firstMultiple =
                    if (curDistanceToLimit % step == 0L) {
                        curDistanceToLimit + step
                    } else {
                        ((curDistanceToLimit / step) + 1) * step
                    }

                // Adding intermediate multiples of step within the range
                var currentAmount = firstMultiple
                // The limit is inclusive but appears only if it is itself a multiple of step.
                // Example: minimum 250, limit 950, step 100 ends at 900.
                while (currentAmount <= maxAmount) {
                    amounts.add(Money.fromMinorUnit(currentAmount, creditLimit.currency))
                    currentAmount += step
                }

                if (amounts.isEmpty()) {
                    amounts.add(creditLimit)
                }
                CalculateAmountRangeUseCase.AmountRangeResult.Success(amounts)
            }
        }
    }
}
