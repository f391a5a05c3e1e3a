/*
 * Fetches the available payment channels and marks a payment as sent, both through
 * PaymentChannelsApi.
 */
package co.fentetia.legacy.cashin.common.data.datasource

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsRepository
import co.fentetia.legacy.datasource.BaseDataSource2

import javax.inject.Inject

import m.b.b
import m.b.y

internal class PaymentChannelsRepositoryImpl @Inject constructor(
    private val paymentChannelsApi: PaymentChannelsApi,
    private val mapper: PaymentChannelsResponseMapper
) : BaseDataSource2(), PaymentChannelsRepository {

    /**
     * The API result first goes through BaseDataSource2's mapDataOrDefineException, and then the
     * mapper turns the response into the domain channel list.
     */
    override fun fetchAvailablePaymentChannels(): y<List<PaymentChannel>> =
        mapDataOrDefineException(paymentChannelsApi.getPaymentChannels()).map(mapper::map)

    /**
     * Returns the API result as is, with no mapping or mapDataOrDefineException wrapping.
     */
    override fun markPaymentAsSent(): b =
        paymentChannelsApi.markPaymentAsSent()

}
