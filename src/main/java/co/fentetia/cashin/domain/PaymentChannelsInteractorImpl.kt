/*
 * Implements the payment channels interactor by handing detail lookups to the credentials
 * repository, while the channels repository is only held as a property.
 */
package co.fentetia.cashin.domain

import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import results.PaymentResult

/**
 * Only [fetchPaymentChannelDetails] is supported here;
 * [fetchAvailablePaymentChannels] throws [NotImplementedError].
 */
class PaymentChannelsInteractorImpl(
        val paymentChannelsRepo: PaymentChannelsRepo,
        val paymentCredentialsRepo: PaymentCredentialsRepo,
) : PaymentChannelsInteractor<PaymentDetails, PaymentChannel, SelectedAmount> {
    override fun fetchAvailablePaymentChannels(): PaymentResult {
        return throw(NotImplementedError("Not implemented on Atlas"))
    }

    /**
     * Only the channel's type is forwarded, not the whole channel object; the loan id may be null
     * and is passed through unchanged with the selected amount.
     */
    override fun fetchPaymentChannelDetails(
            selectedAmount: SelectedAmount,
            paymentChannel: PaymentChannel,
            id: LoanId?
    ): PaymentResult {
        return paymentCredentialsRepo.fetchPaymentCredentials(selectedAmount, paymentChannel.type, id)
    }
}
