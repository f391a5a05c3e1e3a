/*
 * Holds a serializable cash-out channel's id, type and name; the id defaults to zero.
 */
package co.fentetia.common.payments.domain.model

import java.io.Serializable

data class PaymentChannelCashOut(
    val id: Int = 0,
    val type: PaymentChannelType,
    val name: String) : Serializable
