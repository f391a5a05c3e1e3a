/*
 * Builds the payment-initiation body, taking fresh app info from the factory on every call.
 */
package co.fentetia.legacy.cashin.common.data.api.requests

import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import javax.inject.Inject

class MpesaXpressPaymentRequestBuilder @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory
) {

  /**
   * The amount is sent as the toString() text of SelectedAmount.amount.
   */
  fun build(selectedAmount: SelectedAmount): MpesaXpressPaymentRequest {
    return MpesaXpressPaymentRequest(
        appInfoData = appInfoFactory.create(),
        amount = selectedAmount.amount.toString()
    )
  }
}
