/*
 * Contract for turning an available amount and a minimum draw into a list of selectable amounts,
 * or an error when the credit limit is below that minimum.
 */
package co.fentetia.atlas.lps.presentation.offerselection.usecase

import co.fentetia.common.core.domain.models.Money

interface CalculateAmountRangeUseCase {
    fun calculate(availableAmount: Money, minimumDrawAmount: Money): AmountRangeResult

    sealed class AmountRangeResult {
        data class Success(val amounts: List<Money>) : AmountRangeResult()

        data class Error(
            val type: AmountRangeErrorType,
        ) : AmountRangeResult()
    }

    enum class AmountRangeErrorType {
        CREDIT_LIMIT_LESS_THAN_MINIMUM
    }
}
