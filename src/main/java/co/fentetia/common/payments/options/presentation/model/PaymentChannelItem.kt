/*
 * Pairs a domain payment channel with its detail lines, availability flag and nullable disabled
 * message for display.
 */
package co.fentetia.common.payments.options.presentation.model

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType

data class PaymentChannelItem(
    val channel: PaymentChannel,
    val details: List<PaymentChannelDetail>,
    val isAvailableForUser: Boolean,
    val disabledMessage: String?,
    val icon: PaymentChannelIcon = PaymentChannelIcon()
) {
    /**
     * Taken from channel at construction and left out of equals and hashCode.
     */
    val type: PaymentChannelType = channel.type
    val name: String = channel.name
}
