package mapper

import co.fentetia.common.payments.domain.model.PaymentChannelCashOut
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItemCashOut
import javax.inject.Inject

/** A cash-out channel as the options list shows it, with its default icon (the first commit names it, in no file). */
class PaymentChannelItemCashOutMapper @Inject constructor() {
    fun map(channel: PaymentChannelCashOut) = PaymentChannelItemCashOut(channel)
}
