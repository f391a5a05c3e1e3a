/*
 * Declares the contract for turning a payment-credential response into PaymentDetails for one
 * PaymentChannelType.Ke channel.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface PaymentChannelTypeKeMapper {
    /**
     * The channel type decides which fields of the response are read.
     */
    fun map(
        response: PaymentCredentialResponse.PaymentCredentialResponseData,
        type: PaymentChannelType.Ke
    ): PaymentDetails
}
