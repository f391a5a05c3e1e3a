package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

/**
 * A set of generic details for a cashout operation.
 *
 */
data class CashoutDetail(

    val currentTimeMillis: Long,

    val pickupTimeMillis: Long?,

    val serviceFee: Money,

    val amount: Money

) : Serializable
