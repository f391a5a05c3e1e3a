/*
 * Fetches payment channels, fetches payment credentials for a loan, and sends payment intents
 * through RailsKeApi, with each request scoped to the product name read from LpsStorage. All three
 * calls use the same Rx chain. First onSuccessCheckAndThrowResponseError runs, then the body is
 * unwrapped with toBody and toData, a mapper turns it into a domain type, and
 * onErrorResumeWithKnownError translates the errors. A product type must be stored before any of
 * these methods is called.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import squash.PaymentChannelSquasher
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperKe
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentRequestBody
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.SquashRule
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import io.reactivex.Single
import javax.inject.Inject

class PaymentDataSourceKe @Inject constructor(
    private val atlasPaymentApi: RailsKeApi,
    private val paymentChannelsResponseMapper: PaymentChannelsResponseMapper,
    private val paymentChannelDetailsMapper: PaymentChannelDetailsMapperKe,
    private val mPesaXpressPaymentDetailsMapperImpl: MPesaXpressPaymentDetailsMapperImpl,
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
    private val lpsStorage: LpsStorage
) : RxDataSourceAtlas(), PaymentDataSource {

    /**
     * Every public method calls this while building its Single, before anything subscribes. A
     * missing product type therefore throws IllegalArgumentException directly to the caller, and
     * the error never reaches onErrorResumeWithKnownError.
     */
    private fun getProduct(product: LpsStorage): ProductType {
        return requireNotNull(product.getProductType()) { "Product type cannot be null" }
    }


    /**
     * The user id and the product name become the request parameters. The result is the mapped
     * channel list after it has been squashed.
     */
    override fun fetchPaymentChannels(userId: Long): Single<List<PaymentChannel>> {
        return atlasPaymentApi.fetchPaymentChannels(
            getProduct(lpsStorage).productName,
            userId
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() }
            .map { paymentChannelsResponseMapper.map(it) }
            .map {
                // Squashing runs last, after the response mapper, so the KE_MPESA rule works on
                // domain PaymentChannel objects rather than on the raw response.
                PaymentChannelSquasher.squash(
                    it,
                    SquashRule.KE_MPESA
                )
            }
            .compose(onErrorResumeWithKnownError())
    }


    /**
     * Returns the credentials needed to pay dueAmount through the chosen channel for the given
     * loan.
     */
    override fun fetchPaymentParams(
        dueAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: LoanId
    ): Single<PaymentDetails> {
        // The channel type does two jobs: it is turned into a channel id for the request body, and
        // it is passed again to the details mapper. The loan id is cast to LoanIdAtlas, so any
        // other LoanId implementation throws ClassCastException before the request is built.
        return atlasPaymentApi.fetchPaymentChannelCredential(
            PaymentCredentialsRequestBody(
                dueAmount.toMoneyAmountData(),
                paymentChannelTypeMapper.toPaymentChannelId(paymentChannel.type)
            ),
            getProduct(lpsStorage).productName,
            (loanId as LoanIdAtlas).value
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() }
            .map { paymentChannelDetailsMapper.map(it, paymentChannel.type) }
            .compose(onErrorResumeWithKnownError())
    }

    /**
     * Sends the source reference, account, selected amount and user. The response is mapped to a
     * Long, which is what the caller receives.
     */
    override fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long
    ): Single<Long> {
        return atlasPaymentApi.sendPaymentIntent(
            MPesaXpressPaymentRequestBody(
                sourceRefId,
                accountId,
                selectedAmount.toMoneyAmountData(),
                userId
            ),
            getProduct(lpsStorage).productName
        )
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() }
            .map { mPesaXpressPaymentDetailsMapperImpl.map(it) }
            .compose(onErrorResumeWithKnownError())
    }
}
