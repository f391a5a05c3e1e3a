/*
 * Contract that turns a payment credential response into PaymentDetails and picks the conversion
 * from the given PaymentChannelType.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

public interface PaymentChannelDetailsMapper {
  public fun map(response: PaymentCredentialResponse.PaymentCredentialResponseData, type: PaymentChannelType): PaymentDetails
}
