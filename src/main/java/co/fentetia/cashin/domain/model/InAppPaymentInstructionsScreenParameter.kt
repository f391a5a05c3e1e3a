/*
 * A Serializable value holding the amount, the channel and a nullable loan id; serializing it also
 * requires Money and PaymentChannel to be serializable.
 */
package co.fentetia.cashin.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

import java.io.Serializable

data class InAppPaymentInstructionsScreenParameter(
    val amountToPay: Money,

    val paymentChannel: PaymentChannel,

    val loanId: Long?

) : Serializable
