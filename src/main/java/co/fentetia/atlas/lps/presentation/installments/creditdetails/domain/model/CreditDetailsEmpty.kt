/*
 * Lighter model carrying balance, limit, history and product type, without drawn-account details.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money

data class CreditDetailsEmpty(
    val outstandingBalance: Money,
    val creditLimit: Money,
    val borrowingHistory: List<LpsBorrowingHistory>,
    val productType: ProductType,
)
