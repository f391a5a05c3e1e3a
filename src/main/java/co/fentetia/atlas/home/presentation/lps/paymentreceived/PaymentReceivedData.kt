/*
 * Serializable payment details and alert id, handed to the payment-received dialog through its
 * fragment arguments.
 */
package co.fentetia.atlas.home.presentation.lps.paymentreceived

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero

import java.io.Serializable

data class PaymentReceivedData(
    val bank: String? = "",
    val accountNumber: String? = "",
    val amount: Money,
    val overPaymentAmount: Money,
    val alertId: Long
) : Serializable {
    /**
     * Picks between the overpayment and no-overpayment messages in the dialog.
     */
    fun hasOverPayment(): Boolean = overPaymentAmount.isGreaterThanZero()
}
