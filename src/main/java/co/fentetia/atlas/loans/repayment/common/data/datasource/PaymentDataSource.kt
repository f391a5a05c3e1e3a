/*
 * Declares the Rx calls a repayment flow makes to a payment backend: list a user's channels, get
 * payment details for an amount, channel and loan, and send a payment intent that yields a Long.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import io.reactivex.Single

interface PaymentDataSource {
  fun fetchPaymentChannels(
    userId: Long
  ): Single<List<PaymentChannel>>

  fun fetchPaymentParams(
    dueAmount: Money,
    paymentChannel: PaymentChannel,
    loanId: LoanId
  ): Single<PaymentDetails>

  fun sendPaymentIntent(
    sourceRefId: String,
    accountId: Long,
    selectedAmount: Money,
    userId: Long
  ): Single<Long>
}
