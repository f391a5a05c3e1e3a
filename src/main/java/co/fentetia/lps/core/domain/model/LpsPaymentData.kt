/*
 * Serializable, immutable record of one account's payoff and maximum payoff amounts on a given
 * date.
 */
package co.fentetia.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class LpsPaymentData(
        val accountId: Long,
        val date: Date,
        val payOffAmount: Money,
        val maxPayOffAmount: Money
) : Serializable
