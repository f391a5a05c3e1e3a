/*
 * Loads payment details for a chosen amount and payment channel type. The request builder combines
 * both inputs into a credentials request. The API call is wrapped by BaseDataSource2's
 * mapDataOrDefineException, and the mapper converts the response into PaymentDetails. The channel
 * type is passed to the mapper as well as to the builder.
 */
package co.fentetia.legacy.cashin.common.data.datasource

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi
import co.fentetia.legacy.cashin.common.data.api.requests.PaymentCredentialsRequestBuilder
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.legacy.cashin.common.domain.PaymentCredentialsRepository
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.datasource.BaseDataSource2

import javax.inject.Inject

import m.b.y

internal class PaymentCredentialsRepositoryImpl @Inject constructor(
    private val paymentCredentialsRequestBuilder: PaymentCredentialsRequestBuilder,
    private val paymentChannelsService: PaymentChannelsApi,
    private val paymentChannelDetailsMapper: PaymentChannelDetailsMapper
) : BaseDataSource2(), PaymentCredentialsRepository {

    override fun loadPaymentDetails(
        selectedAmount: SelectedAmount,
        paymentChannelType: PaymentChannelType
    ): y<PaymentDetails> {
        val request = paymentCredentialsRequestBuilder.build(selectedAmount, paymentChannelType)
        // The channel type is given to the mapper as well, so the resulting PaymentDetails can
        // depend on it and not only on the response contents.
        return mapDataOrDefineException(paymentChannelsService.getPaymentChannelsCredentials(request))
            .map { response ->
                paymentChannelDetailsMapper.map(
                    response,
                    paymentChannelType
                )
            }
    }
}
