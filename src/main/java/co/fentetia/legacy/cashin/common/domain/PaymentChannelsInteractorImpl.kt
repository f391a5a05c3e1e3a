/*
 * Domain interactor that hands each call to one of two injected repositories and adds no logic of
 * its own. Listing channels and marking a payment as sent go to the channels repository. Details
 * for a chosen channel go to the credentials repository. Each result is the repository's own y or
 * b value, unchanged.
 */
package co.fentetia.legacy.cashin.common.domain

import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import javax.inject.Inject
import m.b.b
import m.b.y

class PaymentChannelsInteractorImpl @Inject constructor(
    private val paymentChannelsRepository: PaymentChannelsRepository,
    private val paymentCredentialsRepository: PaymentCredentialsRepository
) : PaymentChannelsInteractor<PaymentDetails, PaymentChannel, SelectedAmount> {

    override fun fetchAvailablePaymentChannels(): y<List<PaymentChannel>> =
        paymentChannelsRepository.fetchAvailablePaymentChannels()

    fun markPaymentAsSent(): b = paymentChannelsRepository.markPaymentAsSent()

    /**
     * The loanId argument is ignored, and only the amount and the channel's type reach the
     * repository.
     */
    override fun fetchPaymentChannelDetails(
        selectedAmount: SelectedAmount,
        paymentChannel: PaymentChannel,
        loanId: LoanId?
    ): y<PaymentDetails> =
        paymentCredentialsRepository.loadPaymentDetails(selectedAmount, paymentChannel.type)
}
