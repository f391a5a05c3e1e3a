package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType

import co.fentetia.common.core.domain.models.Money

/**
 * Resolves the amount selection range.
 */
interface ResolveAmountSelectionRangeUseCase {

    sealed interface Result {
        data class Fixed(val amount: Money) : Result
        data class Range(val amounts: List<Money>) : Result
        /**
         * throwable is null when no exception lies behind the failure, as when the credit limit is
         * below the minimum.
         */
        data class Error(val throwable: Throwable?) : Result
    }

    suspend fun execute(accountId: Long, type: ProductType, minimumAmount: Money, maximumAmount: Money): ResolveAmountSelectionRangeUseCase.Result
}
