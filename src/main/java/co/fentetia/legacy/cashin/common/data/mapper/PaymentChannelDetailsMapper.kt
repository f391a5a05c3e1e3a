/*
 * Declares the contract for turning a payment-credentials response and a channel type into
 * PaymentDetails; implementations may throw InvalidResponseException when the response lacks data.
 */
package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponse

interface PaymentChannelDetailsMapper {
    @Throws(InvalidResponseException::class)
    fun map(
        response: PaymentCredentialsResponse,
        type: PaymentChannelType
    ): PaymentDetails
}
