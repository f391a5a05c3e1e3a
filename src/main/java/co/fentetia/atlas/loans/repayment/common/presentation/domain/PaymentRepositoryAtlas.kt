/*
 * Fetches payment data by forwarding each call to PaymentRemoteDataSource. The person id comes
 * from PersonIdLocalDataSource. Only the channel lookup adds that id itself. The other calls take
 * all their identifiers from the caller, and every result is returned as the remote source gives
 * it.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSource
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSource
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import io.reactivex.C

import javax.inject.Inject

/**
 * Payment repository pass through to get atlas payment data
 */
class PaymentRepositoryAtlas @Inject constructor(private val paymentRemoteDataSource: PaymentRemoteDataSource,
                                                 private val personIdLocalDataSource: PersonIdLocalDataSource) {

    /**
     * Reads the person id synchronously before the remote call is built, so the id in effect at
     * call time goes into the request.
     */
    fun getAvailablePaymentGateways(productType: ProductType): C<List<PaymentChannel>> {
        val personId = getPersonId()
        return paymentRemoteDataSource.fetchPaymentChannels(productType, personId)
    }

    /**
     * The amount, channel, loan and product type pass straight to the data source. No person id is
     * added here.
     */
    fun getGatewayParameters(dueAmount: Money, paymentChannel: PaymentChannel, loanId: LoanId, productType: ProductType): C<PaymentDetails> {
        return paymentRemoteDataSource.fetchPaymentParams(dueAmount, paymentChannel, loanId, productType)
    }

    /**
     * The user id is supplied by the caller rather than read from getPersonId, so the two can
     * differ.
     */
    fun sendPaymentIntent(sourceRefId: String, accountId: Long, selectedAmount: Money, userId: Long, productType: ProductType): C<Long> {
        return paymentRemoteDataSource.sendPaymentIntent(sourceRefId, accountId, selectedAmount, userId, productType)
    }

    /**
     * Exposed publicly so callers can read the same id that the channel lookup uses.
     */
    fun getPersonId(): Long = personIdLocalDataSource.getPersonId()
}
