/*
 * Contract that reduces an MPesaXpressPaymentResponseData payload to one Long; the implementation
 * returns its id.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse

public interface MPesaXpressPaymentDetailsMapper {
  public fun map(response: MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData): Long
}
