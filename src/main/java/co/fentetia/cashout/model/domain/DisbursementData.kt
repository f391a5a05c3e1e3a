/*
 * Holds the values for one disbursement: intent and draw ids, Money amount, product, an optional
 * rails status and an optional mandate setup URL that defaults to null.
 */
package co.fentetia.cashout.model.domain

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

data class DisbursementData(
    val intentId: Long,
    val amount: Money,
    val product: String,
    val drawId: Long,
    val cashoutRailsAbstractionStatus: CashoutRailsAbstractionStatus?,
    val mandateSetupUrl: String? = null
) : Serializable
