/*
 * Computes a selectable amount range for a product type in two sequential steps. It first fetches
 * the credit line term summary, and only that summary's amountStep is used. The caller's maximum
 * and minimum bounds then go with that step into CalculateAmountRangeUseCase.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [GetAmountRangeUseCase]
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetAmountRangeUseCase::class)
class GetAmountRangeUseCaseImpl(
    /**
     * Credit line term summary use case
     */
    private val creditLineTermSummaryUseCase: GetCreditLineTermSummaryUseCase,
    /**
     * Use case for calculating amount range
     */
    private val calculateAmountRangeUseCase: CalculateAmountRangeUseCase,
) : GetAmountRangeUseCase {
    override suspend fun execute(
        productType: ProductType,
        minAmount: Money,
        maxAmount: Money
    ): Result<CalculateAmountRangeUseCase.AmountRangeResult> {

        val creditLineTermSummaryResult = creditLineTermSummaryUseCase.execute(productType)

        // A failed summary ends the call early and returns the same throwable. This makes the
        // getOrThrow on the next step unable to throw, and calculateRange never runs without a
        // step.
        creditLineTermSummaryResult.exceptionOrNull()?.let {
            return Result.failure(it)
        }
        val creditLineTermSummary = creditLineTermSummaryResult.getOrThrow()
        val amountStep = creditLineTermSummary.amountStep

        // maxAmount is passed as creditLimit and minAmount as distanceToLimit. The calculator's
        // result is always wrapped as success.
        val amountRangeResult = calculateAmountRangeUseCase.calculateRange(
            creditLimit = maxAmount,
            distanceToLimit = minAmount,
            amountStep = amountStep
        )
        return Result.success(amountRangeResult)
    }
}
