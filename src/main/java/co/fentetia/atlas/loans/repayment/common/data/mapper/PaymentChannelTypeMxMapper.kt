/*
 * Declares a single-method contract that turns a payment-credential response into PaymentDetails
 * for a given PaymentChannelType.Mx value.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface PaymentChannelTypeMxMapper {
    fun map(
        response: PaymentCredentialResponse.PaymentCredentialResponseData,
        type: PaymentChannelType.Mx
    ): PaymentDetails
}
