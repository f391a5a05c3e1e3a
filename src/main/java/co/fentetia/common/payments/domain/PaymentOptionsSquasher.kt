/*
 * Builds a new list holding the channels whose type class differs from a given one.
 */
package co.fentetia.common.payments.domain

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType

fun List<PaymentChannel>.excludeType(paymentChannelType: PaymentChannelType): ArrayList<PaymentChannel> {
    val paymentOption: ArrayList<PaymentChannel> = arrayListOf()
    this.forEach {
        // Compares runtime classes, not equality, so every channel of that type class is dropped
        // whatever its field values.
        if (it.type::class.java != paymentChannelType::class.java) {
            paymentOption.add(it)
        }
    }
    return paymentOption
}
