/*
 * Pairs a product type with an amount step given as Money.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money

data class CreditLineTermSummary(
    val amountStep: Money,
    val productType: ProductType,
)
