/*
 * A serializable CashoutType that identifies a draw by its account id and draw id.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

data class MultidrawCashoutDetails(val accountId: Long, val drawId: Long) : CashoutType, Serializable
