/*
 * Builds the credentials request body. It wraps app info from the factory with a payload of the
 * amount text and the channel's backend name. The result goes to
 * PaymentChannelsApi.getPaymentChannelsCredentials.
 */
package co.fentetia.legacy.cashin.common.data.api.requests

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import javax.inject.Inject

internal class PaymentCredentialsRequestBuilder @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper
) {

  fun build(
      selectedAmount: SelectedAmount,
      paymentChannelType: PaymentChannelType
  ): BaseServerApiRequest<PaymentCredentialsRequestData> {
    // The constructor is positional: app info first, payload second. The channel type goes through
    // toBackendString, so the server receives the mapper's string rather than the domain type.
    return BaseServerApiRequest(
        appInfoFactory.create(),
        PaymentCredentialsRequestData(
            selectedAmount.amount.toString(),
            paymentChannelTypeMapper.toBackendString(paymentChannelType)
        )
    )
  }

}
