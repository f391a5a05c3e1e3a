/*
 * Loads a product type's payment channels, fetches payment parameters for a chosen channel, and
 * sends payment intents. Each suspend method switches to ioDispatcher, calls
 * PaymentRemoteDataSource, and converts the resulting RequestResult with a DataToDomainMapper
 * adapter. The channel fetch also sends the person id read from the local source. When the config
 * is the Implemented variant and carries a squash rule, the mapped channel list is post-processed
 * so the rule's old and new channel types are reduced to one entry.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSource
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSource
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.SquashRule
import co.fentetia.common.payments.domain.excludeType
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import javax.inject.Inject

class PaymentRepoAtlas @Inject constructor(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val personIdLocalDataSource: PersonIdLocalDataSource,
    private val config: PaymentDataConfig,
    private val paymentChannelsResponseMapper: PaymentChannelsResponseMapper,
    private val paymentChannelDetailsMapper: PaymentChannelDetailsMapper,
    private val mPesaXpressPaymentDetailsMapper: MPesaXpressPaymentDetailsMapper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseCoroutineRepo() {

    /**
     * A single shared adapter, because its conversion needs no per-call data. It delegates to
     * mPesaXpressPaymentDetailsMapper to turn the intent response into the Long that
     * sendPaymentIntent returns.
     */
    private val paymentIntentDomainMapper = object :
        DataToDomainMapper<MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData, Long> {
        override fun mapDataToDomain(input: MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData): Long {
            return mPesaXpressPaymentDetailsMapper.map(input)
        }
    }

    /**
     * A new adapter is built for each call so the channel type, which the response itself does not
     * carry here, reaches paymentChannelDetailsMapper together with the response data.
     */
    private fun channelDetailsDomainMapper(channelType: PaymentChannelType) = object :
        DataToDomainMapper<PaymentCredentialResponse.PaymentCredentialResponseData, PaymentDetails> {
        override fun mapDataToDomain(input: PaymentCredentialResponse.PaymentCredentialResponseData): PaymentDetails {
            return paymentChannelDetailsMapper.map(input, channelType)
        }
    }

    /**
     * The squash rule is captured per call. A null rule leaves the mapped list exactly as
     * paymentChannelsResponseMapper produced it.
     */
    private fun channelsDomainMapper(squashRule: SquashRule?) = object :
        DataToDomainMapper<PaymentChannelsResponse.PaymentChannelsResponseDto, List<PaymentChannel>> {
        @Throws(InvalidResponseException::class)
        override fun mapDataToDomain(input: PaymentChannelsResponse.PaymentChannelsResponseDto): List<PaymentChannel> {
            val channels = paymentChannelsResponseMapper.map(input)
            return when (squashRule) {
                null -> channels
                else -> {
                    // Matching compares runtime classes, not equality, so any entry whose type is
                    // the same PaymentChannelType subclass matches, whatever its properties. Only
                    // the first such entry is taken.
                    val channelToKeep = channels.firstOrNull { it.type::class == squashRule.oldChannelType::class }
                    val channelToSquash = channels.firstOrNull { it.type::class == squashRule.newChannelType::class }

                    // Collapses the old and new channel types into a single entry, depending on which is available
                    when {
                        // If either type is absent from the response, nothing is squashed and the
                        // list is returned untouched.
                        channelToKeep == null || channelToSquash == null -> channels
                        // With both types available, the list is passed through excludeType for
                        // the old type, and the new-type entry is swapped for a copy holding the
                        // old entry as fallbackChannel. For example, [Old, Card, New] becomes the
                        // excludeType result with New(fallback = Old) in place of New.
                        channelToKeep.isAvailableForUser && channelToSquash.isAvailableForUser -> {
                            channels
                                .excludeType(squashRule.oldChannelType)
                                .map {
                                    when (it.type::class) {
                                        // The new-type entry stays in the old entry's position in
                                        // the list, with the old-type entry carried in its fallback channel
                                        // field.
                                        channelToSquash.type::class -> channelToSquash.copy(fallbackChannel = channelToKeep)
                                        else -> it
                                    }
                                }
                        }

                        // Only the new type is available, so the list is reduced with excludeType
                        // for the old type and no fallback is attached.
                        channelToSquash.isAvailableForUser -> channels.excludeType(squashRule.oldChannelType)
                        // Only the old type is available, so the new type is excluded. When
                        // neither is available, the final branch excludes the old type, the same
                        // as the new-only case.
                        channelToKeep.isAvailableForUser -> channels.excludeType(squashRule.newChannelType)

                        else -> channels.excludeType(squashRule.oldChannelType)
                    }
                }
            }
        }
    }

    suspend fun getAvailablePaymentGateways(productType: ProductType): RequestResult<List<PaymentChannel>> {
        return withContext(ioDispatcher) {
            val personId = personIdLocalDataSource.getPersonId()
            // Only the Implemented config variant can supply a squash rule. Any other variant
            // yields null, which disables squashing.
            val paymentsChannelConfig = config as? PaymentDataConfig.Implemented
            val squashRule = paymentsChannelConfig?.squashRule
            val result = paymentRemoteDataSource.fetchPaymentChannels(
                productType,
                personId
            )
            result.mapDataOrDefineError(channelsDomainMapper(squashRule))
        }
    }

    suspend fun getGatewayParameters(
        dueAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: Long,
        productType: ProductType
    ): RequestResult<PaymentDetails> {
        return withContext(ioDispatcher) {
            val result = paymentRemoteDataSource.fetchPaymentParams(
                dueAmount,
                paymentChannel,
                loanId,
                productType
            )
            // The selected channel's own type drives how the credential response is mapped into
            // PaymentDetails.
            result.mapDataOrDefineError(channelDetailsDomainMapper(paymentChannel.type))
        }
    }

    /**
     * This runs synchronously on the caller's thread, unlike the suspend methods, which move to
     * ioDispatcher first.
     */
    fun getPersonId(): Long = personIdLocalDataSource.getPersonId()

    suspend fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long,
        productType: ProductType
    ): RequestResult<Long> {
        return withContext(ioDispatcher) {
            val result = paymentRemoteDataSource.sendPaymentIntent(
                sourceRefId,
                accountId,
                selectedAmount,
                userId,
                productType
            )
            // The Long comes from mPesaXpressPaymentDetailsMapper through the shared
            // paymentIntentDomainMapper.
            result.mapDataOrDefineError(paymentIntentDomainMapper)
        }
    }
}
