/*
 * Serializable snapshot of an account's payment: its date, payoff amount, maximum payoff amount,
 * and product type.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class LpsPaymentData(
    val accountId: Long,
    val date: Date,
    val payOffAmount: Money,
    val maxPayOffAmount: Money,
    val productType: ProductType,
) : Serializable
