/*
 * Declares a suspending contract that produces an amount range for a product type from the
 * caller's minimum and maximum amounts.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money

/**
 * Use case for get amount range
 */
interface GetAmountRangeUseCase {
    suspend fun execute(productType: ProductType, minAmount: Money, maxAmount: Money): Result<CalculateAmountRangeUseCase.AmountRangeResult>
}
