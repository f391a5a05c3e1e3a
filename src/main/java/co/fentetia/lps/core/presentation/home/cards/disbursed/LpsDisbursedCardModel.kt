/*
 * Carries the payoff amounts, due date and account id the disbursed card's view model is
 * initialized with.
 */
package co.fentetia.lps.core.presentation.home.cards.disbursed

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class LpsDisbursedCardModel(val maxPayOffAmount: Money, val dueDate: Date, val accountId: Long, val payOffAmount: Money) : Serializable
