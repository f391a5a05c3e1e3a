/*
 * Declares how a payment-instructions request is built from an amount, required data and user
 * input.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests

import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.domain.models.Money

interface PaymentInstructionsRequestBuilder {

  /**
   * Channel id and category type are only fallbacks. They may be null when requiredData supplies
   * both values.
   */
  fun getRequest(channelId:String?=null,
    categoryType:String?=null,
    amountToPay: Money,
    requiredData: List<RequiredData>,
    userInput: Map<String,String> = mapOf<String, String>()): PaymentInstructionsRequest
}
