/*
 * Serializable data for the disbursed card: payoff amounts, due date and account id.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.disbursed

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class LpsDisbursedCardModel(
    val maxPayOffAmount: Money,
    val dueDate: Date,
    val accountId: Long,
    val payOffAmount: Money,
) : Serializable
