/*
 * Source of available payment channels, which can also record that a payment was sent.
 */
package co.fentetia.legacy.cashin.common.domain

import co.fentetia.common.payments.domain.model.PaymentChannel
import m.b.b
import m.b.y

interface PaymentChannelsRepository {
    fun fetchAvailablePaymentChannels(): y<List<PaymentChannel>>
    fun markPaymentAsSent(): b
}
