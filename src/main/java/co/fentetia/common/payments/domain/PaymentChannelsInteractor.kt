package co.fentetia.common.payments.domain

import co.fentetia.common.core.domain.models.LoanId
import results.PaymentResult

/**
 * The impl binds P, C and A to details, channel and amount types.
 */
interface PaymentChannelsInteractor<P, C, A> {
    fun fetchAvailablePaymentChannels(): PaymentResult
    fun fetchPaymentChannelDetails(
        selectedAmount: A,
        paymentChannel: C,
        id: LoanId?
    ): PaymentResult
}
