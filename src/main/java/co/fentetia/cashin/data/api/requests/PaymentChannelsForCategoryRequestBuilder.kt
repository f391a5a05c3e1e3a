/*
 * Declares a builder that makes the server request for the payment channels of one channel
 * category, given its ChannelOptionId.
 */
package co.fentetia.cashin.data.api.requests

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest

interface PaymentChannelsForCategoryRequestBuilder {

    fun build(
        channelCategoryId: ChannelOptionId,
    ): BaseServerApiRequest<CategoryPaymentChannelsRequestData>
}
