/*
 * Pairs a cash-out payment channel with its icon, and exposes the channel's type and name.
 */
package co.fentetia.common.payments.options.presentation.model

import co.fentetia.common.payments.domain.model.PaymentChannelCashOut
import co.fentetia.common.payments.domain.model.PaymentChannelType

data class PaymentChannelItemCashOut(
    val channel: PaymentChannelCashOut,
    val icon: PaymentChannelIconCashOut = PaymentChannelIconCashOut()
) {
    /**
     * Declared in the body, so copy recomputes it from the new channel.
     */
    val type: PaymentChannelType = channel.type
    val name: String = channel.name
}
