/*
 * Describes a payment against an account, with an amount to pay, a maximum payoff amount and an
 * optional due date, usable as a PaymentInfo.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PaymentInfo
import java.io.Serializable
import java.util.Date

data class LpsPaymentInfo(
    val amountToPay: Money,
    val accountId: Long,
    val maxPayoffAmount: Money,
    val dueDate: Date?,
) : Serializable, PaymentInfo
