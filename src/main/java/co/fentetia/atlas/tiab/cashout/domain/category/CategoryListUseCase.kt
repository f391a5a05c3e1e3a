/*
 * Contract for loading the cash-out category list of a loan for a given product.
 */
package co.fentetia.atlas.tiab.cashout.domain.category

import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.data.network.RequestResult

interface CategoryListUseCase {
    suspend fun execute(product: String, loanDetails: LoanDetails): RequestResult<CashOutCategoryListData>
}
