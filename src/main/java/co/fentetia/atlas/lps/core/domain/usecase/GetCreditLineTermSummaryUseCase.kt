package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.CreditLineTermSummary
import co.fentetia.atlas.lps.core.domain.model.ProductType

/**
 * Defines the contract for use cases that retrieve a [CreditLineTermSummary]
 * for a given [ProductType].
 */
interface GetCreditLineTermSummaryUseCase {
    suspend fun execute(productType: ProductType): Result<CreditLineTermSummary>
}
