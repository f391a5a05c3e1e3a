/*
 * Turns a minimum and a maximum amount into the amounts a user can pick. execute first fetches
 * installment offers to learn the amount step and returns Error with that failure if none can be
 * found. It then asks CalculateAmountRangeUseCase for the amounts and maps an empty list to Error,
 * one amount to Fixed, and several amounts to Range. A range calculation error maps to Error with
 * a null cause.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date

@ContributesBinding(
    boundType = ResolveAmountSelectionRangeUseCase::class,
    scope = ActivityScope::class,
)
class ResolveAmountSelectionRangeUseCaseImpl(
    private val getInstallmentsOffersUseCase: GetInstallmentsOffersUseCase,
    private val calculateAmountRangeUseCase: CalculateAmountRangeUseCase,
) : ResolveAmountSelectionRangeUseCase {

    override suspend fun execute(
        accountId: Long,
        type: ProductType,
        minimumAmount: Money,
        maximumAmount: Money,
    ): ResolveAmountSelectionRangeUseCase.Result {
        // getOrElse uses a non-local return to leave execute early, so the range is never
        // calculated when no step can be resolved.
        val amountStep = resolveAmountStep(accountId, minimumAmount)
            .getOrElse { return ResolveAmountSelectionRangeUseCase.Result.Error(it) }

        // maximumAmount is passed as creditLimit and minimumAmount as distanceToLimit.
        return when (
            val rangeResult = calculateAmountRangeUseCase.calculateRange(
                creditLimit = maximumAmount,
                distanceToLimit = minimumAmount,
                amountStep = amountStep,
            )
        ) {
            is CalculateAmountRangeUseCase.AmountRangeResult.Success -> {
                when {
                    rangeResult.amounts.isEmpty() -> {
                        ResolveAmountSelectionRangeUseCase.Result.Error(
                            IllegalStateException("Amount range result is empty"),
                        )
                    }

                    // For example, a calculated list holding only one amount becomes Fixed with
                    // that amount, not a one-item Range.
                    rangeResult.amounts.size == 1 -> {
                        ResolveAmountSelectionRangeUseCase.Result.Fixed(rangeResult.amounts.single())
                    }

                    else -> {
                        ResolveAmountSelectionRangeUseCase.Result.Range(rangeResult.amounts)
                    }
                }
            }

            is CalculateAmountRangeUseCase.AmountRangeResult.Error -> {
                when (rangeResult.type) {
                    CalculateAmountRangeUseCase.AmountRangeError.CreditLimitLessThanMinimum -> {
                        // The throwable is null here, unlike the step and empty-list failures,
                        // which each carry an exception.
                        ResolveAmountSelectionRangeUseCase.Result.Error(null)
                    }
                }
            }
        }
    }

    private suspend fun resolveAmountStep(
        accountId: Long,
        minimumAmount: Money,
    ): Result<Money> {
        // Offers are fetched for the minimum amount as of today, and only the first offer's
        // amountStep is used.
        return when (
            val offersResult = getInstallmentsOffersUseCase.execute(
                accountId = accountId,
                amount = minimumAmount,
                date = Date(),
                installmentsCount = null,
            )
        ) {
            is RequestResult.Success -> {
                // An empty offer list ends in an IllegalStateException instead of falling back to
                // a default step.
                offersResult.data.firstOrNull()?.amountStep?.let { amountStep ->
                    Result.success(amountStep)
                } ?: Result.failure(IllegalStateException("No installment offers returned"))
            }

            is RequestResult.Error -> {
                Result.failure(offersResult.throwable)
            }

        }
    }
}
