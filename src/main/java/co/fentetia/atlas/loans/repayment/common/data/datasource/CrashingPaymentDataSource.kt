/*
 * Fills the PaymentDataSource slot for a country with no payment support: each of the three
 * methods throws an IllegalStateException naming the country passed in.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import io.reactivex.Single

internal class CrashingPaymentDataSource(
  private val country: Country
) : PaymentDataSource {
  /**
   * error() throws while the method runs, so no Single is returned and the failure reaches the
   * caller directly rather than a subscriber.
   */
  override fun fetchPaymentChannels(
    userId: Long
  ): Single<List<PaymentChannel>> = error("Not implemented in this $country")

  override fun fetchPaymentParams(
    dueAmount: Money,
    paymentChannel: PaymentChannel,
    loanId: LoanId
  ): Single<PaymentDetails> = error("Not implemented in this $country")

  override fun sendPaymentIntent(
    sourceRefId: String,
    accountId: Long,
    selectedAmount: Money,
    userId: Long
  ): Single<Long> = error("Not implemented in this $country")
}
