package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money

/**
 * The balance a repayment starts from, after the account's product type.
 */
interface GetOutstandingBalanceUseCase {
    fun calculateOutstandingBalance(
        productType: ProductType,
        payoffAmount: Money,
        maxPaymentAmount: Money,
    ): Money
}
