/*
 * Loads payment details for a selected amount and a channel type. PaymentChannelsInteractorImpl
 * passes only the channel's type here, not the whole channel.
 */
package co.fentetia.legacy.cashin.common.domain

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import m.b.y

interface PaymentCredentialsRepository {
    fun loadPaymentDetails(
        selectedAmount: SelectedAmount,
        paymentChannelType: PaymentChannelType
    ): y<PaymentDetails>
}
