/*
 * Declares the contract for building the list of selectable draw amounts; the result holds either
 * the amounts or a typed error when the credit limit is below the starting amount.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.domain.models.Money

interface CalculateAmountRangeUseCase {
    sealed interface AmountRangeError {
        data object CreditLimitLessThanMinimum : AmountRangeError
    }

    sealed class AmountRangeResult {
        data class Success(val amounts: List<Money>) : AmountRangeResult()
        data class Error(val type: AmountRangeError) : AmountRangeResult()
    }

    fun calculateRange(creditLimit: Money, distanceToLimit: Money, amountStep: Money): CalculateAmountRangeUseCase.AmountRangeResult
}
