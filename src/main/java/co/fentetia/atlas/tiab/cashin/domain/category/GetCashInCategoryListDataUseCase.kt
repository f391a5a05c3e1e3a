package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.common.core.data.network.RequestResult

/**
 * Fetches the data required to render the Cash In category list screen:
 *
 * 1. Cashback redemption status
 * 2. List of channel sections
 * 3. Whether to show the pay another amount button
 */
interface GetCashInCategoryListDataUseCase {
    /**
     * product may be null. Polling treats any result that is not Error as Success.
     */
    suspend operator fun invoke(product: String?): RequestResult<CashInCategoryListData>
}
