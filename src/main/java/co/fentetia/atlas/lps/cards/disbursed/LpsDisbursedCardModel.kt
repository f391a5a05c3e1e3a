/*
 * Carries a disbursed loan's due date, account id, product type and two payoff amounts, and is
 * Serializable so instances can go through Java serialization.
 */
package co.fentetia.atlas.lps.cards.disbursed

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class LpsDisbursedCardModel(
    val maxPayOffAmount: Money,
    val dueDate: Date,
    val accountId: Long,
    val payOffAmount: Money,
    val productType: ProductType,
) : Serializable
