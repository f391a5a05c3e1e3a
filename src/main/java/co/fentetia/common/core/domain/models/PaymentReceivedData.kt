/*
 * Records a received payment; hasOverPayment is true only when overPaymentAmount is strictly above
 * zero.
 */
package co.fentetia.common.core.domain.models

data class PaymentReceivedData(val bank: String? = "", val accountNumber: String? = "", val amount: Money, val overPaymentAmount: Money, val alertId: Long) : java.io.Serializable {
    fun hasOverPayment(): Boolean {
        return overPaymentAmount.isGreaterThanZero()
    }
}
