/*
 * Declares a generic RxJava contract that lists payment channels of type C and fetches details of
 * type P for a chosen channel and amount of type A.
 */
package co.fentetia.common.payments.domain

import co.fentetia.common.core.domain.models.LoanId
import io.reactivex.Single

interface PaymentChannelsInteractor<P, C, A> {
    fun fetchAvailablePaymentChannels(): Single<List<C>>
    fun fetchPaymentChannelDetails(
        selectedAmount: A,
        paymentChannel: C,
        id: LoanId?
    ): Single<P>
}
